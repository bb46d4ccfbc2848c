/*
 * Fills a dispute history row from a DisputeItem and reports taps to the adapter's click listener
 * with the row position and the item.
 */
package com.beltavik.app.modules.dispute.holder

import android.view.View
import com.beltavik.app.databinding.RowDisputeHistoryBinding
import com.beltavik.app.modules.dispute.api.DisputeListResp
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils

/** One raised dispute (row_dispute_history): category, state, words and date; a tap reports the row. */
class DisputeHistoryViewHolder(view: View) : BaseViewHolder<DisputeListResp.DisputeItem>(view) {
    val binding = RowDisputeHistoryBinding.bind(view)

    override fun bind(rowModel: DisputeListResp.DisputeItem) {
        // This is null, so the field is blank, when DisputeVM found no synced category with this
        // row's category id.
        binding.txtCategory.text = rowModel.categoryName
        binding.txtStatus.setText(rowModel.getStatusText())
        binding.txtDescription.text = rowModel.description
        // createdAt is read as a UTC timestamp and shown in the long date-with-day format.
        binding.txtDate.text = DateUtils.getTimeStampUtc(rowModel.createdAt).toTimeString(DateTimeFormat.LONG_DATE_DAY_AND_SEPARATOR)
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
