/*
 * Replays the "/api/v1/feedback/give-feedback" fixture as a successful BaseApiResponse after
 * API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.appconfig.base.BaseApiResponse
import retrofit2.Callback
import retrofit2.Response

class SubmitFeedbackCall(private val service: MockNetworkService) : MockNetworkService.MockCall<BaseApiResponse>() {
    override fun enqueue(callback: Callback<BaseApiResponse>) {
        // Even the "ERROR"-coded default is wrapped in Response.success, so callers must read the
        // body's code to detect a failure.
        MockRespProvider.getApiResponse(BaseApiResponse::class.java, "https://mock-api.example/api/v1/feedback/give-feedback")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@SubmitFeedbackCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
