/*
 * Shows one referral history row by handing each bound ReferralItem to the data binding attached
 * to its view.
 */
package com.beltavik.app.modules.referal.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowReferralHistoryBinding
import com.beltavik.app.modules.referal.model.ReferralItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

class ReferralViewHolder(var v: View) : BaseViewHolder<ReferralItem>(v) {

    val binding=DataBindingUtil.bind<RowReferralHistoryBinding>(itemView)

    override fun bind(rowModel: ReferralItem) {
        // The safe call leaves the row unchanged when binding is null.
        binding?.model=rowModel
    }

}
