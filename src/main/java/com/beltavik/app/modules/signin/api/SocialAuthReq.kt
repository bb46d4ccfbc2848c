package com.beltavik.app.modules.signin.api

/** Signs in with a social account; type is GOOGLE, FACEBOOK or TWITTER. */
class SocialAuthReq(
    var type: String?,
    var socialId: String?,
    var email: String?,
    var name: String?
)
