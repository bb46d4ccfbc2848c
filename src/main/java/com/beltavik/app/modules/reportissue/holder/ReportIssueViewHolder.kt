/*
 * Binds a SelectionItem to its title and to a check image that follows isSelected. On tap it
 * passes the row's adapter position and its item to the adapter's click listener, with the other
 * three arguments fixed at 0.
 */
package com.beltavik.app.modules.reportissue.holder

import android.view.View
import com.beltavik.app.databinding.RowReportIssueItemBinding
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One issue that can be ticked (row_report_issue_item); a tap reports the row. */
class ReportIssueViewHolder(view: View) : BaseViewHolder<SelectionItem>(view) {
    val binding = RowReportIssueItemBinding.bind(view)

    override fun bind(rowModel: SelectionItem) {
        binding.txtTitle.text = rowModel.title
        binding.imgCheck.setImageResource(rowModel.checkImage)
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
