package com.beltavik.app.modules.findride.api

/** A command for the ride's vehicle; without a command set it makes the vehicle buzz. */
class CommandReq {
    var command: Int = BUZZ
    var vehicleId: String = ""
    var userLocation: ArrayList<Double>? = null

    companion object {
        const val LOCK = 1
        const val UNLOCK = 2
        const val LIGHT_ON = 3
        const val LIGHT_OFF = 4
        const val BUZZ = 5
    }
}
