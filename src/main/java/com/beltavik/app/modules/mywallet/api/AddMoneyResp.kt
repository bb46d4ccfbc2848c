package com.beltavik.app.modules.mywallet.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.mywallet.viewmodel.FilterItemListener
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** Reply of a wallet top-up: the new balance and the payment to complete at paymentLink. */
class AddMoneyResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var walletAmount: Double? = null
        var isGuestUser: Boolean? = null
        var paymentData: PaymentData? = null
    }

    /** One wallet transaction, also a row of the transaction list. createdAt is UTC ISO. */
    class PaymentData : BaseRowModel(R.layout.row_transaction), FilterItemListener {
        var id: String? = null
        var amount: Double? = null
        var type: Int? = null
        var status: Int? = null
        var remark: String? = null
        var createdAt: String? = null
        var paymentLink: String? = null

        override fun getFilterDate(): String? = createdAt
    }
}
