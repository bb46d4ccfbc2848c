/*
 * Holds the otp string sent in a verify request.
 */
package com.beltavik.app.modules.forgotpassword.api

class OTPVerifyReq(var otp: String)
