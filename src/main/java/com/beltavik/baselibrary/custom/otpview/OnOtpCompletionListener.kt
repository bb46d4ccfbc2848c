package com.beltavik.baselibrary.custom.otpview

/** Told once every digit of the code has been entered. */
interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
