/*
 * Holds the username, login type and optional codes for a sign-in request.
 */
package com.beltavik.app.modules.signin.api

data class SignInReq(
    var username: String,
    var loginType: Int,
    var countryCode: String?,
    var referralCode: String?
)
