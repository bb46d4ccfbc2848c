/*
 * Posts a feedback message through the shared network service and reports back under the FEEDBACK
 * type (44). Success passes on the server's message; an error passes on its text with code 100 for
 * a network failure and 500 otherwise.
 */
package com.beltavik.app.modules.feedback.viewmodel

import android.app.Application
import android.content.Context
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.modules.feedback.model.FeedbackReq

/** Sends the rider's feedback or suggestion. */
class FeedbackVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * The outcome reaches the caller only through callback; nothing is returned.
     */
    fun submitFeedback(context: Context, message: String, callback: ApiViewModelCallback) {
        callApi(context, apiProvider.networkService.submitFeedback(FeedbackReq(message)), object : NetworkCallback<BaseApiResponse> {
            override fun onSuccessResponse(response: BaseApiResponse) {
                callback.onCallSuccess(FEEDBACK, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(FEEDBACK, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        })
    }

    companion object {
        /**
         * Lets a caller that shares one ApiViewModelCallback tell this result apart from others.
         */
        const val FEEDBACK = 44
    }
}
