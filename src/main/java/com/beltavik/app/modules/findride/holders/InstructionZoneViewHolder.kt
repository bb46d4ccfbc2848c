/*
 * Fills an instruction row from an InstructionModel by looking up its views by id on each bind.
 * The safe calls let a layout that lacks one of those views skip that field.
 */
package com.beltavik.app.modules.findride.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * One zone instruction: picture, title and text.
 */
class InstructionZoneViewHolder(view: View) : BaseViewHolder<InstructionModel>(view) {
    override fun bind(rowModel: InstructionModel) {
        itemView.findViewById<ImageView>(R.id.imgIcon)?.setImageResource(rowModel.icon)
        itemView.findViewById<TextView>(R.id.txtTitle)?.text = rowModel.title
        itemView.findViewById<TextView>(R.id.txtDesc)?.text = rowModel.desc
    }
}
