package com.beltavik.app.appconfig.util

/** Ride `status` values the server sends. */
object RIDE_BOOKING_STATUS {
    const val RESERVED = 1
    const val UNLOCK_REQUESTED = 2
    const val STARTED = 3
    const val COMPLETED = 4
    const val CANCELLED = 5
}
