/*
 * Body of the cancel call; DisputeVM.cancelDispute fills it with the dispute's id.
 */
package com.beltavik.app.modules.dispute.api

class DisputeCancelReq(var disputeId: String?)
