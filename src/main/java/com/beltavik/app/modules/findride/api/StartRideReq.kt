package com.beltavik.app.modules.findride.api

/** scooterId is the vehicle's QR number; userLocation is [longitude, latitude]. */
class StartRideReq {
    var scooterId: String? = null
    var userLocation: ArrayList<Double>? = null
}
