package com.beltavik.app.modules.findride.model

/**
 * The tapped vehicle as copied by Gson from ScooterItem, with the ride's pause limit.
 */
class ScooterModel {
    var id: String? = null
    var qrNumber: String? = null
    var imei: String? = null
    var type: Int? = null
    var batteryLevel: Int? = null
    var ridePauseMinutes: Long = 0
}
