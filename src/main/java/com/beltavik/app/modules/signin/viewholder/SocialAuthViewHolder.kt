/*
 * Binds one social sign-in option to its row and forwards a tap to the adapter's item listener.
 */
package com.beltavik.app.modules.signin.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowSocialAuthBinding
import com.beltavik.app.modules.configurations.model.SocialAuthItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One social sign-in button (row_social_auth); a tap hands the item to the screen. */
class SocialAuthViewHolder(view: View) : BaseViewHolder<SocialAuthItem>(view) {

    val binding: RowSocialAuthBinding = DataBindingUtil.bind(view)!!

    override fun bind(rowModel: SocialAuthItem) {
        // When the item has no title, its type fills the label, e.g. "GOOGLE".
        binding.txtSocialAuth.text = itemView.context.getString(R.string.lbl_continue_with, rowModel.title ?: rowModel.type)
        itemView.setOnClickListener {
            // The layout id is passed so the listener can tell this row kind apart from others.
            itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_social_auth, 0, rowModel)
        }
    }
}
