/*
 * Passes the sign-up reply on to an ApiViewModelCallback, storing the session first.
 */
package com.beltavik.app.modules.signup.viewmodel

import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.signup.api.SignUpResp

/** Answer of the sign-up: token and user are saved like a sign-in (type 1). */
class SignUpCallback(private val prefUtils: PrefUtils, private val callback: ApiViewModelCallback) : NetworkCallback<SignUpResp> {
    override fun onSuccessResponse(response: SignUpResp) {
        // When data is absent, nothing is saved, but success is still reported.
        response.data?.let { prefUtils.saveUserDetails(it) }
        callback.onCallSuccess(1, response.message)
    }

    override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
        // The server's responseCode is dropped: a network failure gives 100 and any other failure
        // gives 500.
        callback.onCallFailure(1, strErrorMessage, if (isNetworkError) 100 else 500)
    }
}
