package com.beltavik.app.modules.dispute.holder

import android.view.View
import com.beltavik.app.databinding.RowDisputeItemBinding
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** A ride or a category to raise a dispute about (row_dispute_item); a tap reports the row. */
class DisputeViewHolder(view: View) : BaseViewHolder<SelectionItem>(view) {
    val binding = RowDisputeItemBinding.bind(view)

    override fun bind(rowModel: SelectionItem) {
        binding.txtTitle.text = rowModel.title
        binding.imgCheck.setImageResource(rowModel.checkImage)
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
