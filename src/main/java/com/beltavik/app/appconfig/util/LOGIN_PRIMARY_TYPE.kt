package com.beltavik.app.appconfig.util

/** Which identifier the user signed in with. */
object LOGIN_PRIMARY_TYPE {
    const val TYPE_LOGIN_EMAIL = 1
    const val TYPE_LOGIN_MOBILE = 2
}
