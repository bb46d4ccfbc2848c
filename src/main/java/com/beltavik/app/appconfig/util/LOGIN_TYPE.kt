package com.beltavik.app.appconfig.util

/** Social sign-in kinds a sign-up may come from. */
object LOGIN_TYPE {
    const val FB = 2
}
