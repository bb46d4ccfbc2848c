/*
 * Row holder for a points reward row: it binds a PointItem to the row layout and reports taps
 * anywhere on the row root to the adapter's item-click listener.
 */
package com.beltavik.app.modules.points.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowPointBinding
import com.beltavik.app.modules.points.model.PointItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

class PointViewHolder(var v: View) : BaseViewHolder<PointItem>(v), View.OnClickListener {
    val binding = DataBindingUtil.bind<RowPointBinding>(itemView)

    init {
        binding?.root?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        binding?.pointItem?.let {
            // Sends the adapter position twice, the row layout id, the constant 1 and the bound
            // item; a tap before bind has set an item reports nothing.
            itemClick?.onClick(adapterPosition, adapterPosition, R.layout.row_point, 1, it)
        }
    }

    override fun bind(rowModel: PointItem) {
        binding?.pointItem = rowModel
    }

}
