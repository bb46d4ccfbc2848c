package com.beltavik.app.modules.otp.api

/** loginId is the email or mobile the code was sent to. */
class VerifyMasterLoginReq(var loginId: String, var masterOTP: String)
