/*
 * Response of the dispute list call: one page of complaints plus a count, which DisputeVM keeps as
 * the total when it decides whether more pages remain.
 */
package com.beltavik.app.modules.dispute.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

class DisputeListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<DisputeItem>? = null
        /**
         * The total across all pages, not this page's size; when it is null, DisputeVM falls back
         * to the rows it holds, which ends paging.
         */
        var count: Int? = null
    }

    /** A complaint the rider raised; a row of the disputes screen. */
    class DisputeItem : BaseRowModel(R.layout.row_dispute_history) {
        var id: String? = null
        var rideId: String? = null
        var categoryId: String? = null
        var description: String? = null
        var status: Int? = null
        var createdAt: String? = null
        /** The synced category's name, set by the list. */
        var categoryName: String? = null

        /**
         * Maps the status code to a label: 2 is resolved, 3 is cancelled, and anything else,
         * including 1 and null, reads as open.
         */
        fun getStatusText(): Int = when (status) {
            STATUS_RESOLVED -> R.string.lbl_dispute_resolved
            STATUS_CANCELLED -> R.string.lbl_dispute_cancelled
            else -> R.string.lbl_dispute_open
        }

        companion object {
            const val STATUS_OPEN = 1
            const val STATUS_RESOLVED = 2
            const val STATUS_CANCELLED = 3
        }
    }
}
