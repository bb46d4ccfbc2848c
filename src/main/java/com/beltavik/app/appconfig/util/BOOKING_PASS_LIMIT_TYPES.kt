/*
 * Integer codes for the units that limit a booking pass.
 */
package com.beltavik.app.appconfig.util

object BOOKING_PASS_LIMIT_TYPES {
    val MINUTES: Int = 1
    val HOUR: Int = 2
    val DAY: Int = 3
    val MONTH: Int = 4
}
