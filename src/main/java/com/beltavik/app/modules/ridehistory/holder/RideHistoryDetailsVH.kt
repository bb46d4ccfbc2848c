package com.beltavik.app.modules.ridehistory.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowRideHistoryListItemBinding
import com.beltavik.app.modules.ridesummary.model.TitleValueItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One line of a ride's details on its receipt: a label and its value. */
class RideHistoryDetailsVH(v: View) : BaseViewHolder<TitleValueItem>(v) {
    val binding = DataBindingUtil.bind<RowRideHistoryListItemBinding>(itemView)

    override fun bind(rowModel: TitleValueItem) {
        binding?.item = rowModel
        binding?.executePendingBindings()
    }
}
