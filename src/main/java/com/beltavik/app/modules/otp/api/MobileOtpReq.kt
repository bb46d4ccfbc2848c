/*
 * Request body that carries the mobile number to which a one-time code is sent.
 */
package com.beltavik.app.modules.otp.api

class MobileOtpReq(var mobile: String)
