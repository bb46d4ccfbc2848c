package com.beltavik.app.modules.findride.api

/** zoneId is the id of the vehicle's fare data; userLocation is [longitude, latitude]. */
class ReserveScooterReq {
    var vehicleId: String? = null
    var zoneId: String? = null
    var userLocation: ArrayList<Double>? = null
}
