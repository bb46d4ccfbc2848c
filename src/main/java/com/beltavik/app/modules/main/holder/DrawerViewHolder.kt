/*
 * Binds one module to a drawer row: its title, its icon through loadModuleImages, its selected
 * state, and a click that reports the module to the adapter's itemClick with row_drawer as the
 * view type.
 */
package com.beltavik.app.modules.main.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowDrawerBinding
import com.beltavik.app.appconfig.util.loadModuleImages
import com.beltavik.app.modules.configurations.model.ModulesItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One drawer row (row_drawer): module icon and title; a tap hands the module on. */
class DrawerViewHolder(view: View) : BaseViewHolder<ModulesItem>(view) {

    /**
     * The !! throws if the row view has no data binding layout.
     */
    val binding: RowDrawerBinding = DataBindingUtil.bind(view)!!

    override fun bind(rowModel: ModulesItem) {
        binding.txtModuleTitle.text = rowModel.title
        loadModuleImages(binding.imgModuleIcon, rowModel)
        itemView.isSelected = rowModel.selected
        itemView.setOnClickListener {
            itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_drawer, 0, rowModel)
        }
    }
}
