package com.beltavik.app.modules.findride.helpers

import com.beltavik.app.modules.findride.view.DistanceView
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.viewmodel.FindRideVM
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Estimates the fare between the two places of the distance view: a driving route, then the fare
 * for its length and time.
 */
class DefaultDistanceActions(var fragment: FindRideFragment?, private val viewModel: FindRideVM) :
    DistanceView.DistanceViewActions {
    var googleMap: GoogleMap? = null

    override fun estimate(from: LatLng, to: LatLng) {
        val host = fragment ?: return
        val context = host.context ?: return
        viewModel.directToLocationForEstimation(context, "${from.latitude},${from.longitude}", "${to.latitude},${to.longitude}", host)
    }
}
