/*
 * Serves canned API responses for the mock calls. A JSON array of fixtures is read once from the
 * "fixtures.json" asset. The entry whose "url" equals the request path is picked, and its
 * "response" text is converted to the requested class with toAny. With no match, an "ERROR"-coded
 * BaseApiResponse is serialized and converted instead.
 */
package com.beltavik.app.mock

import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import org.json.JSONArray

object MockRespProvider {
    val defaultResponse: BaseApiResponse
        get() {
            val apiRespo = BaseApiResponse()
            apiRespo.code = "ERROR"

            return apiRespo
        }

    val jsonArray: JSONArray by lazy {
        val json = MyApp.appContext.getAssetsLoader().getAssetString("fixtures.json")
        JSONArray(json)
    }


    /**
     * Returns the fixture whose "url" matches the request path, or the default error response.
     */
    fun <T> getApiResponse(clazz: Class<T>, url: String): T? {
        val key = url.replace("https://mock-api.example", "")
        val assets = jsonArray

        for (i in 0 until assets.length()) {
            if (assets.getJSONObject(i)?.getString("url") == key) {
                val fixture = assets.getJSONObject(i)?.getString("response")?.toAny(clazz)

                return fixture
            }
        }

        return defaultResponse.toJson().toAny(clazz)
    }
}
