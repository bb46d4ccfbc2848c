/*
 * Asks the view model for parking info about the current ride and passes the result to a
 * ParkingInfoResultHandler that keeps this request, including its continue-ride flag.
 */
package com.beltavik.app.modules.findride.view

internal class ParkingInfoRequest(
    val fragment: FindRideFragment,
    val showContinueRideButton: Boolean
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.getParkingInfo(
                binding.root.context,
                this,
                ParkingInfoResultHandler(
                    this@ParkingInfoRequest
                )
            )
        }
    }
}
