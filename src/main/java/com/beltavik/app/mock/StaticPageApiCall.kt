/*
 * Replays one fixed static-page fixture as a successful StaticPageResp after the service's delay.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.webview.api.StaticPageResp
import retrofit2.Callback
import retrofit2.Response

class StaticPageApiCall(private val service: MockNetworkService) : MockNetworkService.MockCall<StaticPageResp>() {
    override fun enqueue(callback: Callback<StaticPageResp>) {
        // "{code}" is never filled in, so every page code gets the fixture whose url is exactly
        // "/api/v1/static-page/{code}".
        MockRespProvider.getApiResponse(StaticPageResp::class.java, "https://mock-api.example/api/v1/static-page/{code}")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@StaticPageApiCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
