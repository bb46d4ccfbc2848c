/*
 * Shows one vehicle in a ScooterDetailView, parsed from the JSON string in its arguments, and acts
 * as that view's listener. Reserve returns the same JSON string as the result extra, so the caller
 * reads back exactly what it sent. Close finishes without setting a result. Other card actions are
 * ignored here.
 */
package com.beltavik.app.modules.findride.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.databinding.FragmentScooterDetailsBinding
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.toAny

/**
 * The page of one vehicle, opened from its card; "reserve" goes back to the map with the vehicle
 * (JSON under [EXTRA_SCOOTER_MODEL]), which reserves it there.
 */
class ScooterDetailFragment : BaseFragment<FragmentScooterDetailsBinding>(R.layout.fragment_scooter_details),
    ScooterDetailView.ScooterViewInteractions {

    companion object {
        const val EXTRA_SCOOTER_MODEL = "scooterModel"
    }

    override fun init(): Boolean {
        // A missing argument leaves the card's model null.
        binding.scooterDetail.model = arguments?.getString(EXTRA_SCOOTER_MODEL)?.toAny(ScooterItem::class.java)
        binding.scooterDetail.interactions = this
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_vehicle_details) }

    override fun onAction(type: Int) {
        when (type) {
            ScooterDetailView.ScooterViewInteractions.TYPE_ON_RESERVE -> activity?.run {
                // The argument string is passed back as is, rather than serialising the parsed
                // ScooterItem again.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SCOOTER_MODEL, arguments?.getString(EXTRA_SCOOTER_MODEL)))
                finishWithTransition()
            }
            ScooterDetailView.ScooterViewInteractions.TYPE_ON_CLOSE -> activity?.finishWithTransition()
        }
    }

    override fun onClick(v: View) {}
}
