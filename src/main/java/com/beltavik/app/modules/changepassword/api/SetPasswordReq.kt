package com.beltavik.app.modules.changepassword.api

/** Sets a new password after a reset; otp is the code the reset sent. */
class SetPasswordReq(var email: String?, var otp: String?, var password: String?)
