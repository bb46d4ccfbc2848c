/*
 * Row holder for the point history list: it binds the generated row binding to the item view and
 * hands each PointHistoryItem to the layout's model variable.
 */
package com.beltavik.app.modules.points.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.databinding.RowPointHistoryBinding
import com.beltavik.app.modules.points.model.PointHistoryItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

class PointHistoryViewHolder(var v: View) : BaseViewHolder<PointHistoryItem>(v) {
    val binding = DataBindingUtil.bind<RowPointHistoryBinding>(itemView)

    override fun bind(rowModel: PointHistoryItem) {
        binding?.model = rowModel
    }
}
