package com.beltavik.app.modules.profile.viewmodel

import android.content.Context
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefUtils

/** Answer of the server logout: the user is logged out locally whatever the answer. */
class LogoutUserCallback(private val context: Context) : NetworkCallback<BaseApiResponse> {
    override fun onSuccessResponse(response: BaseApiResponse) {
        PrefUtils(context).logout()
    }

    override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
        PrefUtils(context).logout()
    }
}
