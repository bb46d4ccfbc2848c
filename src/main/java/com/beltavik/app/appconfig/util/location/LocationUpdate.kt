package com.beltavik.app.appconfig.util.location

/** Told each time LocationTracker has a new current location. */
interface LocationUpdate {
    fun onLocationUpdate()
}
