package com.beltavik.app.modules.myplan.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.util.PrefUtils

/** Reply of buying, renewing or cancelling a pass: the rider's wallet after the charge. */
class PlanPurchaseResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var walletAmount: Double? = null

        /** Stores the new balance in the saved user; nothing changes without a balance or user. */
        fun updateWalletAmount(prefUtils: PrefUtils) {
            val amount = walletAmount ?: return
            prefUtils.getUserDetails()?.let {
                it.walletAmount = amount
                prefUtils.updateUserInfo(it)
            }
        }
    }
}
