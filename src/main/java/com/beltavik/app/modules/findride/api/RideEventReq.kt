package com.beltavik.app.modules.findride.api

/** Names the ride a pause, resume or cancel applies to. */
open class RideEventReq {
    var rideId: String? = null
}
