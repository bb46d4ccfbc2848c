/*
 * Binds one pass to row_package_item and shows the expiry text only for the rider's current plan.
 * A tap on the row reports the pass to the adapter's itemClick with row_package_item as the view
 * type.
 */
package com.beltavik.app.modules.myplan.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowPackageItemBinding
import com.beltavik.app.modules.myplan.api.PackageItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** A pass in the pass list; the whole row is the click target. */
class PackageViewHolder(v: View) : BaseViewHolder<PackageItem>(v), View.OnClickListener {
    val binding = DataBindingUtil.bind<RowPackageItemBinding>(itemView)

    init {
        itemView.setOnClickListener(this)
    }

    override fun bind(rowModel: PackageItem) {
        binding?.item = rowModel
        binding?.txtExpiry?.visibility = if (rowModel.isCurrentPlan) View.VISIBLE else View.GONE
        binding?.executePendingBindings()
    }

    override fun onClick(v: View?) {
        // Reads the item back from the binding, so a tap before the first bind reports nothing.
        binding?.item?.let { itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_package_item, 0, it) }
    }
}
