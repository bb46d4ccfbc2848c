/*
 * Integer codes for the ways a booking pass can expire.
 */
package com.beltavik.app.appconfig.util

object BOOKING_PASS_EXPIRATION_TYPES {
    val HOUR: Int = 1
    val DAY: Int = 2
    val MONTH: Int = 3
}
