/*
 * Callback for a directions lookup that updates the selected scooter's detail card and may push
 * that scooter's zone to the map manager. It finds the card through the selected scooter index in
 * the scooter details view. If that holder is missing or is not a ScooterDetailViewHolder, no text
 * changes and no zone is sent.
 */
package com.beltavik.app.modules.findride.view

import androidx.fragment.app.FragmentActivity

import com.beltavik.app.R
import com.beltavik.app.modules.findride.api.DirectionApiResponse
import com.beltavik.app.modules.findride.holders.ScooterDetailViewHolder
import com.beltavik.app.modules.findride.viewmodel.ZoneDataFactory
import com.google.android.gms.maps.model.LatLng

internal class RouteResultHandler(
        private val userLocation: LatLng,
        private val hostActivity: FragmentActivity,
        private val fragment: FindRideFragment
) : (DirectionApiResponse.Data?, Boolean) -> Unit {

    /**
     * Applies a directions result to the selected scooter card. When hasRoute is true, the walking
     * time and the last route summary replace the distance and location text.
     */
    override fun invoke(data: DirectionApiResponse.Data?, hasRoute: Boolean): Unit =
            kotlin.run zoneUpdate@{
                val holder = fragment.binding.scooterDetails.getViewHolder(fragment.viewModel.model.selectedScooterIndex)
                        as? ScooterDetailViewHolder
                val scooterModel = holder?.binding?.scooterDetail?.model
                holder?.binding?.model?.notifyChange()
                if (hasRoute) {
                    scooterModel?.scooterAwayDistance =
                            fragment.activity?.getString(R.string.lbl_walk, data?.timeInMinute)
                    scooterModel?.scooterLocalLocation = data?.routes?.lastOrNull()?.summary
                }
                // When the zone came from a sync, it is kept, and the scooter's zone is not
                // applied over it.
                if (fragment.viewModel.isZoneFromSync) return@zoneUpdate
                scooterModel?.zone?.let { zone ->
                    ZoneDataFactory.getZoneDataFromResponseObject(zone)?.let {
                        fragment.viewModel.mMapManager?.updateZone(
                                it
                        )
                    }
                }
            }

}
