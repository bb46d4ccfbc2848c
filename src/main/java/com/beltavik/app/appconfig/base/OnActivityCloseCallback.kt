package com.beltavik.app.appconfig.base

/** Asks the hosting screen to close. */
interface OnActivityCloseCallback {
    fun onClose()
}
