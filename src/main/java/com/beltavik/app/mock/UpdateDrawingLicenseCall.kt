/*
 * Replays the "/api/v1/customer/update-profile" fixture as a successful UpdateProfileResp after
 * the service's API_CALL_DELAY.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.profile.api.UpdateProfileResp
import retrofit2.Callback
import retrofit2.Response

class UpdateDrawingLicenseCall(private val service: MockNetworkService) : MockNetworkService.MockCall<UpdateProfileResp>() {
    override fun enqueue(callback: Callback<UpdateProfileResp>) {
        // This path is the same one UpdateProfileCall uses, so both receive the same fixture, and
        // a separate reply would need a different url here.
        MockRespProvider.getApiResponse(UpdateProfileResp::class.java, "https://mock-api.example/api/v1/customer/update-profile")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@UpdateDrawingLicenseCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
