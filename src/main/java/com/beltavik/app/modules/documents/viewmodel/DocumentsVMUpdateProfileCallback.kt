/*
 * Turns the profile-update reply into a type-2 call on the view model callback. The returned user
 * is saved before success is reported. An error is passed on with code 100 for a network failure,
 * else 500.
 */
package com.beltavik.app.modules.documents.viewmodel

import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.profile.api.UpdateProfileResp

/** Answer of the licence update: the user is saved, then the screen goes on (type 2). */
class DocumentsVMUpdateProfileCallback(private val prefUtils: PrefUtils, private val callback: ApiViewModelCallback) :
    NetworkCallback<UpdateProfileResp> {
    override fun onSuccessResponse(response: UpdateProfileResp) {
        // Null data skips the save, but success is still reported.
        response.data?.let { prefUtils.updateUserInfo(it) }
        callback.onCallSuccess(2, response.message)
    }

    override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
        callback.onCallFailure(2, strErrorMessage, if (isNetworkError) 100 else 500)
    }
}
