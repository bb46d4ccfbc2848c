/*
 * Shows a SelectionItem's title and its check image, which switches between the selected and
 * unselected images the list has set. On tap it reports the adapter position and the item, with
 * the other arguments 0.
 */
package com.beltavik.app.modules.ridehistory.holder

import android.view.View
import com.beltavik.app.databinding.RowDialogSelectionBinding
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One choice of a selection dialog (row_dialog_selection); a tap reports the row. */
class SelectionDialogVH(view: View) : BaseViewHolder<SelectionItem>(view) {
    val binding = RowDialogSelectionBinding.bind(view)

    override fun bind(rowModel: SelectionItem) {
        binding.txtTitle.text = rowModel.title
        binding.imgCheck.setImageResource(rowModel.checkImage)
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
