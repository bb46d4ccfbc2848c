/*
 * Replays the "/api/v1/customer/sync" fixture as a successful SyncApiRespo once API_CALL_DELAY
 * milliseconds have passed.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.sync.model.SyncApiRespo
import retrofit2.Callback
import retrofit2.Response

class SyncCall(private val service: MockNetworkService) : MockNetworkService.MockCall<SyncApiRespo>() {
    override fun enqueue(callback: Callback<SyncApiRespo>) {
        // Each enqueue scans the fixture list from the start and takes the first entry whose url
        // matches.
        MockRespProvider.getApiResponse(SyncApiRespo::class.java, "https://mock-api.example/api/v1/customer/sync")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@SyncCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
