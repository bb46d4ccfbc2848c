/*
 * Replays the "/api/v1/customer/validate-reset-password-otp" fixture as a successful
 * BaseApiResponse after API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.appconfig.base.BaseApiResponse
import retrofit2.Callback
import retrofit2.Response

class VerifyOtpCall(private val service: MockNetworkService) : MockNetworkService.MockCall<BaseApiResponse>() {
    override fun enqueue(callback: Callback<BaseApiResponse>) {
        // No OTP value reaches the lookup, so every code entered gets the same fixture reply.
        MockRespProvider.getApiResponse(BaseApiResponse::class.java, "https://mock-api.example/api/v1/customer/validate-reset-password-otp")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@VerifyOtpCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
