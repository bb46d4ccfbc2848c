package com.beltavik.app.modules.mywallet.holder

import android.view.View
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.modules.mywallet.model.WalletDenominationItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * A denomination, in the top-up grid or in the balance screen's list: amount, bonus and whether
 * it is the picked one.
 */
class WalletDenominationsVH(view: View) : BaseViewHolder<WalletDenominationItem>(view) {

    override fun bind(rowModel: WalletDenominationItem) {
        view.findViewById<TextView>(R.id.txtAmount)?.text =
            if (rowModel.title.isNotEmpty()) rowModel.title else rowModel.amountString
        view.findViewById<TextView>(R.id.txtBonus)?.apply {
            text = rowModel.bonusAmount
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        view.isSelected = rowModel.isSelected
        view.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
