package com.beltavik.app.modules.dispute.api

/** One page of the rider's complaints, optionally those of one ride. */
class DisputeReq : BasePaginationReq() {
    var rideId: String? = null
}
