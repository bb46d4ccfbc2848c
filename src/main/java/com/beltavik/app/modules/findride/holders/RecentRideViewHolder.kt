/*
 * Shows a recent place's name. A tap on the row goes to the adapter's click listener, if one is
 * set, with the row position and the model; the other three arguments are 0.
 */
package com.beltavik.app.modules.findride.holders

import android.view.View
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.modules.findride.model.RecentRideModel
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * A recent destination row in the distance view.
 */
class RecentRideViewHolder(view: View) : BaseViewHolder<RecentRideModel>(view) {
    override fun bind(rowModel: RecentRideModel) {
        itemView.findViewById<TextView>(R.id.txtPlaceName)?.text = rowModel.placeName
        itemView.setOnClickListener { itemClick?.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
