package com.beltavik.app.modules.faqs.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowFaqItemBinding
import com.beltavik.app.modules.faqs.model.FaqItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One question of the help list; a tap hands it on (its answer shows or hides). */
class FaqViewHolder(v: View) : BaseViewHolder<FaqItem>(v) {
    val binding = DataBindingUtil.bind<RowFaqItemBinding>(itemView)

    override fun bind(rowModel: FaqItem) {
        binding?.item = rowModel
        binding?.executePendingBindings()
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_faq_item, 0, rowModel) }
    }
}
