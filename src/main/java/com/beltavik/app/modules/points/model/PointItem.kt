/*
 * Display model for one row of the points reward list, built in code rather than parsed, with
 * get-prefixed functions that expose derived text and flags to the row layout.
 */
package com.beltavik.app.modules.points.model

import android.text.SpannableString
import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.extensions.resizeSpan

class PointItem(
    val point: String,
    val reward: String,
    val rewardSubTitle: String = "",
    val validateTime: String = "",
    val isActive: Boolean = false,//默认false
    val isTimeRemaining: Boolean = false,//默认false
    val isShowRedeem: Boolean = false,//默认false
    val isHeader: Boolean = false
) : BaseRowModel(R.layout.row_point) {

    fun getRewardString(): SpannableString {
        // The subtitle goes on its own line only when it is non-empty, and resizeSpan gets 0.8f
        // and the subtitle; for example, reward "500" with subtitle "pts" becomes "500\npts".
        return (reward + (if (rewardSubTitle.isNotEmpty()) ("\n" + rewardSubTitle) else "")).resizeSpan(0.8f, rewardSubTitle)
    }

    /**
     * Returns isTimeRemaining alone and ignores isActive.
     */
    fun getTimeActive(): Boolean {
        return isTimeRemaining
    }

    fun getRedeem(): Boolean {
        // Redeem shows only when both flags are true, so with the default values it stays hidden.
        return isShowRedeem && isActive
    }

    fun getValidDate(): String {
        return validateTime
    }

    fun getCountDown(): String {
        return "00:58"
    }

}
