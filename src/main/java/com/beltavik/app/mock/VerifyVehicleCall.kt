/*
 * Replays the "/api/v1/customer/report/verify-vehicle" fixture as a successful VehicleVerifyResp
 * after the service's API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.findride.api.VehicleVerifyResp
import retrofit2.Callback

class VerifyVehicleCall(private val service: MockNetworkService) : MockNetworkService.MockCall<VehicleVerifyResp>() {
    override fun enqueue(callback: Callback<VehicleVerifyResp>) {
        MockRespProvider.getApiResponse(VehicleVerifyResp::class.java, "https://mock-api.example/api/v1/customer/report/verify-vehicle")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    // Response is written fully qualified because this file does not import
                    // retrofit2.Response.
                    callback.onResponse(this@VerifyVehicleCall, retrofit2.Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
