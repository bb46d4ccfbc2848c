/*
 * Replays the "/api/v1/upload-file" fixture as a successful UploadFileResp after the service's
 * delay, and no file data is sent anywhere.
 */
package com.beltavik.app.mock

import android.os.Handler
import com.beltavik.app.modules.signup.api.UploadFileResp
import retrofit2.Callback
import retrofit2.Response

class UploadFileCall(private val service: MockNetworkService) : MockNetworkService.MockCall<UploadFileResp>() {
    override fun enqueue(callback: Callback<UploadFileResp>) {
        // A null lookup leaves the callback uncalled, so a waiting caller gets no reply.
        MockRespProvider.getApiResponse(UploadFileResp::class.java, "https://mock-api.example/api/v1/upload-file")
            ?.let { apiResponse ->
                Handler().postDelayed({
                    callback.onResponse(this@UploadFileCall, Response.success(apiResponse))
                }, service.API_CALL_DELAY)
            }
    }
}
