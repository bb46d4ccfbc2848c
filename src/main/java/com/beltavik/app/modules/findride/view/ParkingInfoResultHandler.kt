/*
 * Handles the parking-info answer with two outcomes. When a parking photo is needed, it starts
 * ParkingScooterActivity for the REQUEST_END_RIDE result. Otherwise, it tells the ride timer that
 * the ride finished with no uploaded path.
 */
package com.beltavik.app.modules.findride.view

import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.modules.parkingscooter.view.ParkingScooterActivity
import com.beltavik.baselibrary.extensions.toJson
import org.jetbrains.anko.intentFor

internal class ParkingInfoResultHandler(
    private val request: ParkingInfoRequest
) : (Boolean) -> Unit {
    override fun invoke(isParkingImage: Boolean) {
        // A required parking photo opens the parking screen with the ride as JSON; nothing
        // happens if the fragment has no activity.
        if (isParkingImage) {
            request.fragment.activity?.let {
                request.fragment.startWithTransition(
                    it,
                    it.intentFor<ParkingScooterActivity>(
                        ParkingScooterActivity.EXTRA_RIDE_ITEM to request.fragment.viewModel.rideApiItem?.toJson(),
                        ParkingScooterActivity.EXTRA_SHOW_CONTINUE_RIDE_BUTTON to request.showContinueRideButton
                    ),
                    FindRideFragment.REQUEST_END_RIDE
                )
            }
        } else {
            // An empty path stands for "no photo", since the timer's finish callback forwards its
            // argument as the uploaded path.
            request.fragment.binding.scooterRideTime.timerViewInteractions.onFinish("")
        }
    }
}
