/*
 * Holds the email sent in a forgot-password request.
 */
package com.beltavik.app.modules.forgotpassword.api

class ForgotPasswordReq(var email: String)
