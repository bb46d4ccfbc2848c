/*
 * Shows one picture of a how-to carousel by setting the InstructionModel's icon on the row's image
 * view.
 */
package com.beltavik.app.modules.qrscane.holder

import android.view.View
import android.widget.ImageView
import com.beltavik.app.R
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One picture of the unlock screen's how-to carousel (row_qr_simple_image). */
class SimpleQrImageViewHolder(view: View) : BaseViewHolder<InstructionModel>(view) {
    override fun bind(rowModel: InstructionModel) {
        // The safe call leaves a row without R.id.image unchanged.
        itemView.findViewById<ImageView>(R.id.image)?.setImageResource(rowModel.icon)
    }
}
