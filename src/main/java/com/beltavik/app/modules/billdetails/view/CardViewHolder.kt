package com.beltavik.app.modules.billdetails.view

import android.view.View
import com.beltavik.app.databinding.RowCardItemBinding
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * A saved card (row_card_item): its masked number and brand, "Default" on the default card and
 * "Make default" on the others, and "Remove". A tap reports the row with the tapped view's id as type.
 */
class CardViewHolder(view: View) : BaseViewHolder<SignInResp.CardItem>(view) {
    val binding = RowCardItemBinding.bind(view)

    override fun bind(rowModel: SignInResp.CardItem) {
        binding.txtCardNumber.text = rowModel.getMaskedNumber()
        binding.txtCardBrand.text = rowModel.brand
        val isDefault = rowModel.isDefault == true
        binding.txtDefault.visibility = if (isDefault) View.VISIBLE else View.GONE
        binding.btnSetDefault.visibility = if (isDefault) View.GONE else View.VISIBLE
        val click = View.OnClickListener { itemClick.onClick(adapterPosition, 0, 0, it.id, rowModel) }
        binding.btnSetDefault.setOnClickListener(click)
        binding.btnRemove.setOnClickListener(click)
    }
}
