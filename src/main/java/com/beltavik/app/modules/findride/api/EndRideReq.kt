package com.beltavik.app.modules.findride.api

/** scooterImage is the uploaded parking photo; autoDeduct charges the default card. */
class EndRideReq {
    var rideId: String? = null
    var scooterImage: String? = null
    var autoDeduct: Boolean = false
}
