/*
 * Shows one InstructionModel row through data binding; the binding is created once per holder from
 * its view, and each bind call only swaps the model.
 */
package com.beltavik.app.modules.findride.holders

import android.view.View
import com.beltavik.app.databinding.RowInstructionsPopupBinding
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

class SafetyInstructionViewHolder(view: View) : BaseViewHolder<InstructionModel>(view) {
    val binding = RowInstructionsPopupBinding.bind(view)

    override fun bind(rowModel: InstructionModel) {
        binding.model = rowModel
    }
}
