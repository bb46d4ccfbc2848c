package com.beltavik.app.modules.profile.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.signin.api.SignInResp

/** Reply of a profile update: the rider as now stored. */
class UpdateProfileResp : BaseApiResponse() {
    var data: SignInResp.UserDetails? = null
}
