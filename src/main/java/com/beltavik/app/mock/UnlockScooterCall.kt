package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.appconfig.base.BaseApiResponse
import retrofit2.Callback
import retrofit2.Response

class UnlockScooterCall(private val service: MockNetworkService) : MockNetworkService.MockCall<BaseApiResponse>() {
    override fun enqueue(callback: Callback<BaseApiResponse>) {
        // Matched verbatim after the host is removed, so the fixture url must read exactly
        // "/api/v1/scooters/unlock".
        MockRespProvider.getApiResponse(BaseApiResponse::class.java, "https://mock-api.example/api/v1/scooters/unlock")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@UnlockScooterCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
