package com.beltavik.app.modules.signup.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.signin.api.SignInResp

/** Reply of a sign-up: like a sign-in, the session token and the new rider. */
class SignUpResp : BaseApiResponse() {
    var data: SignInResp.Data? = null
}
