/*
 * Draws one profile option with its title and a drawable looked up by name. A tap forwards the
 * option and its type to the adapter's itemClick.
 */
package com.beltavik.app.modules.profile.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowAccountOptionsBinding
import com.beltavik.app.modules.profile.model.OptionListItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One profile option (row_account_options): icon and title; a tap hands the option on. */
class AccountViewHolder(view: View) : BaseViewHolder<OptionListItem>(view) {

    val binding: RowAccountOptionsBinding = DataBindingUtil.bind(view)!!

    override fun bind(rowModel: OptionListItem) {
        binding.txtOptionTitle.text = rowModel.title
        val context = itemView.context
        // getIdentifier returns 0 when no drawable has that name.
        binding.imgOptionIcon.setImageResource(context.resources.getIdentifier(rowModel.iconName, "drawable", context.packageName))
        itemView.setOnClickListener {
            // The current adapter position is passed as both positions, and the option's type as
            // the type argument.
            itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_account_options, rowModel.type, rowModel)
        }
    }
}
