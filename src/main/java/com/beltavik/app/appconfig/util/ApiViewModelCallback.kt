package com.beltavik.app.appconfig.util

/** How a view model reports an API call of a given type back to its screen. */
interface ApiViewModelCallback {
    fun onCallSuccess(type: Int, message: String?)

    fun onCallFailure(type: Int, message: String?, errorCode: Int)

    object ApiType {
        const val VERIFY_TRANSACTION = 1001
    }
}
