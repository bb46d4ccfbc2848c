/*
 * Replays the "/api/v1/customer/set-default-customer-card" fixture as a successful BaseApiResponse
 * after the service's API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.appconfig.base.BaseApiResponse
import retrofit2.Callback
import retrofit2.Response

class SetDefaultCardCall(private val service: MockNetworkService) : MockNetworkService.MockCall<BaseApiResponse>() {
    override fun enqueue(callback: Callback<BaseApiResponse>) {
        // If the lookup returns null, the callback is skipped entirely, and onFailure is never
        // called here either.
        MockRespProvider.getApiResponse(BaseApiResponse::class.java, "https://mock-api.example/api/v1/customer/set-default-customer-card")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@SetDefaultCardCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
