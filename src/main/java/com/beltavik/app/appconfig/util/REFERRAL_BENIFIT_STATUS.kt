/*
 * Integer referral benefit states 1 to 3, which can only be changed inside the object.
 */
package com.beltavik.app.appconfig.util

object REFERRAL_BENIFIT_STATUS {
    var PENDING = 1
        private set
    var AVAILABLE = 2
        private set
    var USED = 3
        private set
}
