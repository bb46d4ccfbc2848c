/*
 * Binds a PromoItem through the row's data binding, which is bound once per holder and reused for
 * each item it shows.
 */
package com.beltavik.app.modules.offerandrewards.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowOfferItemBinding
import com.beltavik.app.modules.offerandrewards.api.PromoListResp
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One offer: its promo code and what it gives. */
class OffersViewHolder(v: View) : BaseViewHolder<PromoListResp.PromoItem>(v) {
    val binding = DataBindingUtil.bind<RowOfferItemBinding>(itemView)

    override fun bind(rowModel: PromoListResp.PromoItem) {
        binding?.item = rowModel
        // Runs the bindings now, so a recycled row never shows the previous offer for a frame.
        binding?.executePendingBindings()
    }
}
