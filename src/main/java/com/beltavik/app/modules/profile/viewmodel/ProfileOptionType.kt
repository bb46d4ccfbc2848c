package com.beltavik.app.modules.profile.viewmodel

/** Kinds of rows in the profile's option list. */
object ProfileOptionType {
    const val MANAGE_DOC = 1
    const val MANAGE_CARD = 2
    const val DISPUTE = 3
    const val CHANGE_PASSWORD = 4
    const val NOTIFICATIONS = 5
    const val MY_PLANS = 6
    const val RIDE_HISTORY = 7
    const val MANAGE_ADDRESS = 8
    const val HELP = 9
}
