package com.beltavik.app.modules.signin.api

/** Asks whether a social account is already linked to a rider. */
class SocialAuthVerificationReq(var type: String?, var socialId: String?)
