/*
 * Replays the "/api/v1/customer/ride-booking/start-ride" fixture as a successful RideStartResp
 * after API_CALL_DELAY milliseconds.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.findride.api.RideStartResp
import retrofit2.Callback
import retrofit2.Response

class StartRideCall(private val service: MockNetworkService) : MockNetworkService.MockCall<RideStartResp>() {
    override fun enqueue(callback: Callback<RideStartResp>) {
        // The lookup runs immediately on enqueue, and only delivery is delayed, through a Handler
        // tied to the calling thread's Looper.
        MockRespProvider.getApiResponse(RideStartResp::class.java, "https://mock-api.example/api/v1/customer/ride-booking/start-ride")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@StartRideCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
