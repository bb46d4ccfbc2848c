package com.beltavik.app.modules.reportissue.api

import com.beltavik.app.modules.findride.api.BaseGoogleApiResponse
import com.google.gson.annotations.SerializedName

/** Google reverse geocoding: the addresses found at a point, best first. */
class GoogleGeoCodingRespo : BaseGoogleApiResponse() {
    var results: List<Result>? = null

    class Result {
        @SerializedName("formatted_address")
        var formattedAddress: String? = null
    }
}
