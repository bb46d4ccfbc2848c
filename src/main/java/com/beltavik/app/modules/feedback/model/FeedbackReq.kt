/*
 * Body sent by FeedbackVM.submitFeedback, holding the message the feedback screen trimmed.
 */
package com.beltavik.app.modules.feedback.model

class FeedbackReq(var message: String?)
