package com.beltavik.app.modules.myplan.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowUserPlanBinding
import com.beltavik.app.modules.myplan.api.InvoiceItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * The current plan or, under its header, the next one. The current plan can be renewed and
 * upgraded; a plan is cancelled while no ride is running, unless the server says it cannot be.
 */
class UserPlanViewHolder(v: View) : BaseViewHolder<InvoiceItem>(v), View.OnClickListener {
    val binding = DataBindingUtil.bind<RowUserPlanBinding>(itemView)

    init {
        binding?.btnCancel?.setOnClickListener(this)
        binding?.btnRenew?.setOnClickListener(this)
        binding?.btnUpgrade?.setOnClickListener(this)
    }

    override fun bind(rowModel: InvoiceItem) {
        val isNext = rowModel.planData?.rowTitleMessage != null
        binding?.invoiceItem = rowModel
        binding?.txtHeader?.visibility = if (isNext) View.VISIBLE else View.GONE
        binding?.btnCancel?.visibility = if (rowModel.isCancellable != false && !rowModel.rideActive) View.VISIBLE else View.GONE
        binding?.btnRenew?.visibility = if (!isNext && rowModel.isRenewable != false) View.VISIBLE else View.GONE
        binding?.btnUpgrade?.visibility = if (isNext) View.GONE else View.VISIBLE
        binding?.executePendingBindings()
    }

    override fun onClick(v: View) {
        binding?.invoiceItem?.let { itemClick.onClick(adapterPosition, adapterPosition, v.id, 0, it) }
    }
}
