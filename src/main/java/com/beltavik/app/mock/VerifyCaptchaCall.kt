/*
 * Replays the "/api/v1/auth/captcha-verify" fixture as a successful BaseApiResponse, posted after
 * API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.appconfig.base.BaseApiResponse
import retrofit2.Callback
import retrofit2.Response

class VerifyCaptchaCall(private val service: MockNetworkService) : MockNetworkService.MockCall<BaseApiResponse>() {
    override fun enqueue(callback: Callback<BaseApiResponse>) {
        // The path sits under /auth, not /customer, so the fixture url must carry that prefix.
        MockRespProvider.getApiResponse(BaseApiResponse::class.java, "https://mock-api.example/api/v1/auth/captcha-verify")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@VerifyCaptchaCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
