/*
 * Row holder for a points FAQ entry: it binds a FaqItem to its layout and forwards taps on the row
 * root to the item-click listener, tagged with the tapped view's id.
 */
package com.beltavik.app.modules.points.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowFaqRoadmilePointsBinding
import com.beltavik.app.modules.faqs.model.FaqItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

class RoadMilePointFaqViewHolder(v: View) : BaseViewHolder<FaqItem>(v), View.OnClickListener {
    private var binding = DataBindingUtil.bind<RowFaqRoadmilePointsBinding>(view)

    init {
        binding?.root?.setOnClickListener(this)
    }

    override fun bind(rowModel: FaqItem) {
        binding?.model = rowModel
    }

    override fun onClick(v: View?) {
        v?.let {
            // The id is read here because the inner let's `it` is the model, not the view; only
            // the root has this listener, so this is the root's id.
            val id = it.id
            binding?.model?.let {
                // The view id fills both id arguments and the position is passed twice, unlike
                // PointViewHolder, which sends its layout id instead.
                itemClick?.onClick(adapterPosition, adapterPosition, id, id, it)
            }
        }
    }
}
