/*
 * Fills icon, title and subtitle from a WalletItem and sends both kinds of tap to itemClick with
 * the row's position.
 */
package com.beltavik.app.modules.mywallet.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.modules.mywallet.model.WalletItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * A wallet menu row: a tap on btnAction reports that view's id, any other tap reports 0.
 */
class WalletListItemVH(view: View) : BaseViewHolder<WalletItem>(view) {

    override fun bind(rowModel: WalletItem) {
        view.findViewById<ImageView>(R.id.imgIcon)?.setImageResource(rowModel.iconRes)
        view.findViewById<TextView>(R.id.txtTitle)?.text = rowModel.title
        view.findViewById<TextView>(R.id.txtSubTitle)?.text = rowModel.subTitle
        val action = view.findViewById<View>(R.id.btnAction)
        // Only a row with code 100 shows btnAction; the rest hide it, so their button tap never
        // fires.
        action?.visibility = if (rowModel.code == 100) View.VISIBLE else View.GONE
        // The button takes its own clicks, so a tap on it sends only this report, not the row's
        // too.
        action?.setOnClickListener { itemClick.onClick(adapterPosition, 0, R.id.btnAction, 0, rowModel) }
        view.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
