package com.beltavik.baselibrary.utils

import org.json.JSONObject

object JSONData {

    /** The string under [key], or null when the key is missing or holds null. */
    @JvmStatic
    fun getString(jsonObject: JSONObject?, key: String): String? {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) return null
        return jsonObject.optString(key)
    }
}
