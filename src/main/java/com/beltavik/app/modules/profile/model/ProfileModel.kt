package com.beltavik.app.modules.profile.model

import android.view.View
import com.beltavik.app.appconfig.base.BaseModel
import com.beltavik.app.modules.signin.api.SignInResp

/** The profile header's data: the signed-in user. */
class ProfileModel(clickListener: View.OnClickListener, val user: SignInResp.UserDetails?) : BaseModel(clickListener)
