/*
 * Hands one invoice to the row's data binding and runs the pending bindings at once, so a recycled
 * row shows the new invoice before it is drawn.
 */
package com.beltavik.app.modules.myplan.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowInvoiceItemBinding
import com.beltavik.app.modules.myplan.api.InvoiceItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One invoice: the plan, what was paid and when. */
class InvoiceViewHolder(v: View) : BaseViewHolder<InvoiceItem>(v) {
    val binding = DataBindingUtil.bind<RowInvoiceItemBinding>(itemView)

    override fun bind(rowModel: InvoiceItem) {
        binding?.invoiceItem = rowModel
        binding?.executePendingBindings()
    }
}
