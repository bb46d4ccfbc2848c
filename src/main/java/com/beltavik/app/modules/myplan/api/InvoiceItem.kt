package com.beltavik.app.modules.myplan.api

import com.beltavik.app.R
import com.beltavik.app.modules.mywallet.viewmodel.FilterItemListener
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/**
 * One bought pass (an invoice): the plan, what was paid and the validity window, UTC ISO dates.
 * rideActive is set by the app, not the server.
 */
class InvoiceItem : BaseRowModel(R.layout.row_invoice_item), FilterItemListener {
    var id: String? = null
    var planId: String? = null
    var planData: PackageItem? = null
    var amount: Double? = null
    var createdAt: String? = null
    var expirationStartDateTime: String? = null
    var expirationEndDateTime: String? = null
    var isCancellable: Boolean? = null
    var isRenewable: Boolean? = null
    var rideActive: Boolean = false

    override fun getFilterDate(): String? = createdAt
}
