/*
 * Turns the find-ride screen's button actions into calls on the owning FindRideFragment, its view
 * model and the hosting activity. QR scanning is routed through the fragment's configuration check
 * by wrapping it in a QrScanAction callback. The location action either recentres the map on the
 * user and asks for nearby results, or falls back to the fragment's location setup when permission
 * is missing. Issue reporting and filtering open a bottom sheet or a dialog.
 */
package com.beltavik.app.modules.findride.view

import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.LocationEvents
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.reportissue.view.BottomReportIssueFragment
import com.beltavik.baselibrary.extensions.send
import com.google.android.gms.maps.model.LatLng

class FindRideActions internal constructor(
    internal val fragment: FindRideFragment
) : FindRideActionView.FindRideAction {
    override fun onQrScan() {
        // The scanner is not opened here; the fragment receives a callback and decides when to run
        // it.
        fragment.checkConfigAndExecute(
            QrScanAction(
                this
            )
        )
    }

    override fun onLocation() {
        if (fragment.checkLocationPermission()) {
            // Resets the screen model to its plain map state before recentring, so fare,
            // reservation and button states from earlier flows do not linger.
            with(fragment.viewModel.model) {
                fareByDistance = false
                hideButtons = false
                showReservationView = false
                nearbyPinEnable = true
            }
            // The tracker is looked up once per coordinate, and it must already hold a location at
            // this point, because the non-null assertion throws otherwise.
            val location =
                LatLng(
                    LocationTracker.getInstance(fragment.activity).currentLocation!!.latitude,
                    LocationTracker.getInstance(fragment.activity).currentLocation!!.longitude
                )
            fragment.viewModel.mMapManager?.setUserLocation(location)
            fragment.viewModel.mMapManager?.setMapLocation(location)
            // Stops any touch interaction still in progress on the map so that it does not
            // override the new position.
            fragment.mapFragment?.mTouchView?.stopIfInProcess()
            // Publishes the nearby search as an event with the same coordinates that the map was
            // moved to.
            send(LocationEvents.FindNearBy(location))
        } else {
            // Without permission, nothing on the map changes; only the fragment's location setup
            // runs.
            fragment.initLocation()
        }
    }

    override fun onIssueRaise() {
        (fragment.activity as? MainActivity)?.let { activity ->
            activity.bottomsheetContainer.setBottomSheet(
                activity.supportFragmentManager,
                BottomReportIssueFragment(),
                activity.getString(R.string.lbl_report_issue),
                false,
                true,
                ContextCompat.getColor(activity, R.color.black),
                true
            )
            // The sheet is configured first and shown only afterwards.
            activity.bottomsheetContainer.show()
        }
    }

    override fun onFilter() {
        fragment.openFilterDialog()
    }
}
