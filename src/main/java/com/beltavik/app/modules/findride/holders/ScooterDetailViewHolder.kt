/*
 * Binds a ScooterItem to the vehicle card and wires the card's ScooterDetailView. Each action the
 * card raises reaches the adapter's click listener with the row position, the action type and the
 * vehicle.
 */
package com.beltavik.app.modules.findride.holders

import android.view.View
import com.beltavik.app.databinding.RowScooterDetailBinding
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.findride.view.ScooterDetailView
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * A vehicle card in the find-ride carousel; the card's buttons report their action as viewType.
 */
class ScooterDetailViewHolder(view: View) : BaseViewHolder<ScooterItem>(view) {
    val binding: RowScooterDetailBinding? = RowScooterDetailBinding.bind(view)

    override fun bind(rowModel: ScooterItem) {
        binding?.model = rowModel
        // A new listener is made on each bind, so a recycled card reports the vehicle it now
        // shows.
        binding?.scooterDetail?.interactions = object : ScooterDetailView.ScooterViewInteractions {
            override fun onAction(type: Int) {
                itemClick?.onClick(adapterPosition, 0, type, 0, rowModel)
            }
        }
    }
}
