/*
 * Service-closure codes 0 to 2. Only RUTINE_OFF is a val; the others have private setters.
 */
package com.beltavik.app.appconfig.util

object SERVICE_CLOSED_TYPES {
    val RUTINE_OFF = 0
    var WEEKS_OFF = 1
        private set
    var NOT_AVAILABLE = 2
        private set
}
