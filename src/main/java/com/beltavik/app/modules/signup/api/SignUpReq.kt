/*
 * Body of the sign-up call; strings default to "" and gender to 0, while documents and dob stay
 * null until set.
 */
package com.beltavik.app.modules.signup.api

import com.beltavik.app.modules.signin.api.SignInResp

/** A new rider's account; dob is "dd-MM-yyyy". */
class SignUpReq {
    var phoneNo: String = ""
    var countryCode: String = ""
    var email: String = ""
    var password: String = ""
    var documents: SignInResp.Document? = null
    var gender: Int = 0
    var firstName: String = ""
    var lastName: String = ""
    var dob: String? = null
}
