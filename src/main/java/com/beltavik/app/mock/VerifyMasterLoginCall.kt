package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.signin.api.SignInResp
import retrofit2.Callback
import retrofit2.Response

class VerifyMasterLoginCall(private val service: MockNetworkService) : MockNetworkService.MockCall<SignInResp>() {
    override fun enqueue(callback: Callback<SignInResp>) {
        // Answers with the same login fixture as SignInCall and SocialLoginCall, so all three see
        // identical SignInResp data.
        MockRespProvider.getApiResponse(SignInResp::class.java, "https://mock-api.example/api/v1/customer/login")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@VerifyMasterLoginCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
