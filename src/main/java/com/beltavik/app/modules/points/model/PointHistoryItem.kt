/*
 * Gson row model for one point history entry, bound to the history row layout; it keeps the raw
 * creation time string and formats it each time it is read.
 */
package com.beltavik.app.modules.points.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils
import com.google.gson.annotations.SerializedName

data class PointHistoryItem(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null
) : BaseRowModel(R.layout.row_point_history) {

    /**
     * Recomputed on every access: DateUtils parses createdAt as a UTC timestamp, which is then
     * rendered in the long date-and-day format; a null createdAt is passed through as is.
     */
    val timesAgo: String
        get() = DateUtils.getTimeStampUtc(createdAt).toTimeString(DateTimeFormat.LONG_DATE_DAY_AND_SEPARATOR)
}
