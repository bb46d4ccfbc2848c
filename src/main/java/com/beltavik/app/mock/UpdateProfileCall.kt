/*
 * Replays the "/api/v1/customer/update-profile" fixture as a successful UpdateProfileResp after
 * API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.profile.api.UpdateProfileResp
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileCall(private val service: MockNetworkService) : MockNetworkService.MockCall<UpdateProfileResp>() {
    override fun enqueue(callback: Callback<UpdateProfileResp>) {
        // Only the host prefix is stripped before comparing, so the fixture url must equal
        // "/api/v1/customer/update-profile" with no query or trailing slash.
        MockRespProvider.getApiResponse(UpdateProfileResp::class.java, "https://mock-api.example/api/v1/customer/update-profile")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@UpdateProfileCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
