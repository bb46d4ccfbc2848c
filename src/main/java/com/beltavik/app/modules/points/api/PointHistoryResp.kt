/*
 * Gson model for a point history response, which adds to the base response a nested object holding
 * a list of history rows and their total count.
 */
package com.beltavik.app.modules.points.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.points.model.PointHistoryItem
import com.google.gson.annotations.SerializedName

class PointHistoryResp(var data: PointHistoryDetails? = null) : BaseApiResponse() {
    data class PointHistoryDetails(
        @SerializedName("list")
        var pointHistoryList: List<PointHistoryItem>? = null,

        @SerializedName("count")
        var totalItems: Int? = 0
    )
}
