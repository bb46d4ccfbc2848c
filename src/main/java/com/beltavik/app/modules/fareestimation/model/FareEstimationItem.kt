package com.beltavik.app.modules.fareestimation.model

/**
 * The fare rules of a vehicle's zone. Reserve and pause limits are minutes, the free reserve time a
 * percentage of the reserve limit; rideReserveFare is the charge per reserved minute. The limits
 * are vars because the app fills missing ones from its settings.
 */
class FareEstimationItem {
    var id: String? = null
    var rideReserveTimeLimit: Int? = null
    var rideReserveTimeFreeLimit: Int? = null
    var rideReserveFare: Double? = null
    var pauseTimeLimit: Int? = null
    var unlockFare: Double? = null
    var perMinuteFare: Double? = null
}
