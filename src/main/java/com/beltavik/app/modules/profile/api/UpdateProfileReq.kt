package com.beltavik.app.modules.profile.api

import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.sync.model.SyncApiRespo

/** The profile fields to change; null fields are left as they are. dob is "dd-MM-yyyy". */
class UpdateProfileReq {
    var firstName: String? = null
    var referralCode: String? = null
    var dob: String? = null
    var image: String? = null
    var emails: ArrayList<SignInResp.EmailsItem?>? = null
    var mobiles: ArrayList<SyncApiRespo.MobilesItem?>? = null
}
