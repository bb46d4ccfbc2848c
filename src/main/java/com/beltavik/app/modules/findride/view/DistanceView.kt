/*
 * The host sets the model and the recent-destinations adapter. directToOngoingRide fills the from
 * place and handleResult fills the to place. Both then call estimate, which asks
 * distanceViewActions for a fare only once both ends have coordinates.
 */
package com.beltavik.app.modules.findride.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.databinding.LayoutDistanceViewBinding
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.model.FareByDistanceModel
import com.beltavik.app.modules.findride.model.LocationModel
import com.google.android.gms.maps.model.LatLng

/**
 * Fare by destination (layout_distance_view): from and to places, the estimated fare and the
 * recent destinations. A chosen place comes back as an activity result (handleResult).
 */
class DistanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface DistanceViewActions {
        fun estimate(from: LatLng, to: LatLng)
    }

    private val binding = LayoutDistanceViewBinding.inflate(LayoutInflater.from(context), this, true)
    var distanceViewActions: DistanceViewActions? = null

    /**
     * Reads and writes straight through the binding. While no model is set, directToOngoingRide
     * and handleResult change nothing and no estimate is requested.
     */
    var model: FareByDistanceModel?
        get() = binding.fareByDistanceModel
        set(value) {
            binding.fareByDistanceModel = value
        }

    var adapter: RecyclerView.Adapter<*>?
        get() = binding.rvRecentTrips.recycler.adapter
        set(value) {
            binding.rvRecentTrips.recycler.adapter = value
        }

    /** Starts from the ongoing ride's vehicle. */
    fun directToOngoingRide(ride: RideStartResp.Data) {
        // If the vehicle has no location, the from place stays as it was, but estimate still runs
        // with whatever ends the model already holds.
        ride.scooterItem?.currentLocation?.latLng?.let { model?.from = LocationModel(ride.scooterItem?.basicInfo?.name, it) }
        estimate()
    }

    /** Takes the place picked for "to" (extras placeName, latitude, longitude). */
    fun handleResult(data: Intent) {
        // A result without latitude is ignored. A missing longitude falls back to 0.0.
        if (!data.hasExtra("latitude")) return
        val latLng = LatLng(data.getDoubleExtra("latitude", 0.0), data.getDoubleExtra("longitude", 0.0))
        model?.to = LocationModel(data.getStringExtra("placeName"), latLng)
        estimate()
    }

    /**
     * Returns quietly when either end is missing, so choosing only one place sends nothing until
     * the other is known.
     */
    private fun estimate() {
        val from = model?.from?.latLng ?: return
        val to = model?.to?.latLng ?: return
        distanceViewActions?.estimate(from, to)
    }
}
