/*
 * Replays the "/api/v1/customer/login" fixture as a successful SignInResp, posted to the callback
 * after API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.signin.api.SignInResp
import retrofit2.Callback
import retrofit2.Response

class SignInCall(private val service: MockNetworkService) : MockNetworkService.MockCall<SignInResp>() {
    override fun enqueue(callback: Callback<SignInResp>) {
        // Handler() uses the enqueuing thread's Looper, so enqueue must run on a thread that has
        // one.
        MockRespProvider.getApiResponse(SignInResp::class.java, "https://mock-api.example/api/v1/customer/login")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@SignInCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
