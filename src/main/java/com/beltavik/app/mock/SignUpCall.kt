/*
 * Replays the "/api/v1/customer/create" fixture as a SignUpResp success once the service's
 * API_CALL_DELAY milliseconds pass.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.signup.api.SignUpResp
import retrofit2.Callback
import retrofit2.Response

class SignUpCall(private val service: MockNetworkService) : MockNetworkService.MockCall<SignUpResp>() {
    override fun enqueue(callback: Callback<SignUpResp>) {
        MockRespProvider.getApiResponse(SignUpResp::class.java, "https://mock-api.example/api/v1/customer/create")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    // The call object itself is handed back as the Call argument, and
                    // Response.success marks the reply as HTTP 200.
                    callback.onResponse(this@SignUpCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
