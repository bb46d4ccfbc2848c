/*
 * Integer referral benefit kinds 1 to 3, which outside code can read but not reassign.
 */
package com.beltavik.app.appconfig.util

object REFERRAL_BENIFIT_TYPE {
    var WALLET = 1
        private set
    var RIDE = 2
        private set
    var MINUTES = 3
        private set
}
