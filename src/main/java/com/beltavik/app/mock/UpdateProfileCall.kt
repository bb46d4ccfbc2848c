package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.profile.api.UpdateProfileResp
import com.beltavik.app.modules.signin.api.SignInResp
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileCall(private val service: MockNetworkService) : MockNetworkService.MockCall<UpdateProfileResp>() {
    override fun enqueue(callback: Callback<UpdateProfileResp>) {
        // Reads the login fixture, parsed as SignInResp, rather than the update-profile fixture,
        // so editing the login fixture changes this result too.
        MockRespProvider.getApiResponse(SignInResp::class.java, "https://mock-api.example/api/v1/customer/login")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@UpdateProfileCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
