/*
 * Binds a RideHistoryItem through data binding and applies the binding at once, so a recycled row
 * shows the new ride straight away. On tap it passes the position twice, the row layout id as
 * viewType, and the item to the click listener. If the binding is null, the safe calls skip
 * binding but the tap still works.
 */
package com.beltavik.app.modules.ridehistory.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowRideHistoryBinding
import com.beltavik.app.modules.ridehistory.model.RideHistoryItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One ride of the history; a tap hands the ride on (its receipt opens). */
class RideHistoryViewHolder(v: View) : BaseViewHolder<RideHistoryItem>(v) {
    val binding = DataBindingUtil.bind<RowRideHistoryBinding>(itemView)

    override fun bind(rowModel: RideHistoryItem) {
        binding?.historyItem = rowModel
        binding?.executePendingBindings()
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_ride_history, 0, rowModel) }
    }
}
