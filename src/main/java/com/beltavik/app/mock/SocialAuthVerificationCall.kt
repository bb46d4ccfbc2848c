/*
 * Replays the "/api/v1/customer/check-social-auth" fixture, typed as SignInResp, to the callback
 * after API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.signin.api.SignInResp
import retrofit2.Callback
import retrofit2.Response

class SocialAuthVerificationCall(private val service: MockNetworkService) : MockNetworkService.MockCall<SignInResp>() {
    override fun enqueue(callback: Callback<SignInResp>) {
        // With no matching fixture, getApiResponse converts its "ERROR"-coded default into
        // SignInResp instead.
        MockRespProvider.getApiResponse(SignInResp::class.java, "https://mock-api.example/api/v1/customer/check-social-auth")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@SocialAuthVerificationCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
