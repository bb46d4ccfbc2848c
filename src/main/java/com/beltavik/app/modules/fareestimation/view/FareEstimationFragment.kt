package com.beltavik.app.modules.fareestimation.view

import android.view.View
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.getHours
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.databinding.FragmentFareEstimationBinding
import com.beltavik.app.modules.fareestimation.model.FareEstimationItem
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.toAny
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * The fare rules of a vehicle's zone, handed in as FareEstimationItem JSON under [EXTRA_ITEM]:
 * unlock and per-minute fares, the reservation's free part (a percentage of its limit) and fare, and the reservation and
 * pause limits. A rule the item does not carry is not shown.
 */
class FareEstimationFragment : BaseFragment<FragmentFareEstimationBinding>(R.layout.fragment_fare_estimation) {

    companion object {
        const val EXTRA_ITEM = "fareEstimationItem"
    }

    override fun init(): Boolean {
        val item = arguments?.getString(EXTRA_ITEM)?.toAny(FareEstimationItem::class.java) ?: FareEstimationItem()
        binding.txtUnlockFare.showRule(item.unlockFare?.let { getString(R.string.lbl_fare_unlock, it.toCurrencyAtStart()) })
        binding.txtRideFare.showRule(item.perMinuteFare?.let {
            getString(R.string.lbl_fare_ride, getString(R.string.lbl_fare_per_minute, it.toCurrencyAtStart()))
        })
        binding.txtReserveFare.showRule(item.rideReserveFare?.let {
            // The free part is a percentage of the reservation limit, as the reserve confirmation
            // reads it, shown as mm:ss.
            val freeMinutes = floor((item.rideReserveTimeLimit ?: 0) * (item.rideReserveTimeFreeLimit ?: 0) / 100.0).toLong()
            val free = TimeUnit.MINUTES.toSeconds(freeMinutes).toDouble().getHours(requireContext(), noPostFix = true)
            getString(R.string.lbl_fare_reserve, free, it.toCurrencyAtStart())
        })
        binding.txtReserveLimit.showRule(item.rideReserveTimeLimit?.let { getString(R.string.lbl_fare_reserve_limit, it) })
        binding.txtPauseLimit.showRule(item.pauseTimeLimit?.let { getString(R.string.lbl_fare_pause_limit, it) })
        return false
    }

    private fun TextView.showRule(text: String?) {
        this.text = text
        visibility = if (text == null) View.GONE else View.VISIBLE
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_fare_details) }

    override fun onClick(v: View) {}
}
