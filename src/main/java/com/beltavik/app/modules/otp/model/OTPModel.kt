/*
 * Holds bindable state for an OTP screen and passes a click listener to BaseModel. Each @Bindable
 * setter stores the value and then calls notifyChange(), so any bound view is refreshed on every
 * change. isForLogin, isMobileVerification, mobile, mobileCode and referralCode are plain fields
 * that send no notification.
 */
package com.beltavik.app.modules.otp.model

import android.view.View
import androidx.databinding.Bindable
import com.beltavik.app.appconfig.base.BaseModel

class OTPModel(clickListener: View.OnClickListener) : BaseModel(clickListener) {

    var otpFailed = false
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var canResend: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Starts as true, and the activity sets it to true again during init.
     */
    var isVerified: Boolean = true
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var isForLogin = false
    var isMobileVerification = false

    var otpFailedMsg: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var otp: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var resendOTP: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var email: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var titleMessage: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyChange()
        }

    var mobile = ""
    /**
     * Used unless the launching intent carries mobileCode. If that extra is present but null, it
     * becomes an empty string.
     */
    var mobileCode = "+974"
    var referralCode: String? = null

}
