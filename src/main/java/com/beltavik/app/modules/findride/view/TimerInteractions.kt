/*
 * Implements the ride timer's callbacks by forwarding them to FindRideFragment and its view model.
 * Promo actions create a PromoCodeDialog and store it on the fragment for PromoCodeActions. Pause
 * and resume both go through viewModel.pauseRide, with a boolean that chooses the direction.
 * Ending a ride either runs the fragment's configured flow or, on finish, stops the timer and
 * calls endRide with any uploaded photo path.
 */
package com.beltavik.app.modules.findride.view

import com.beltavik.app.R
import com.beltavik.app.modules.offerandrewards.view.PromoCodeDialog
import com.beltavik.baselibrary.custom.alert.GeneralDialog

class TimerInteractions internal constructor(
    internal val fragment: FindRideFragment
) : RideTimerView.TimerViewInteractions {
    override fun onApplyPromoCode() {
        // The dialog is stored on the fragment so that PromoCodeActions can dismiss this same
        // instance.
        fragment.promoCodeDialog = PromoCodeDialog(
            fragment.binding.root.context,
            PromoCodeActions(this)
        )
        fragment.promoCodeDialog?.show()
    }

    override fun onRemovePromoCode() {
        with(fragment) {
            viewModel.cancelPromoCode(binding.root.context, this@with)
        }
    }

    override fun onResume() {
        fragment.activity?.let {
            // False asks pauseRide to resume rather than pause.
            fragment.viewModel.pauseRide(it, fragment, false)
        }
    }

    override fun onPaused() {
        with(fragment) {
            activity?.let { activity ->
                // Ride-specific pause limit first, then the global setting
                val pauseTimeLimit = (
                    viewModel.rideApiItem?.fareData?.pauseTimeLimit
                        ?: prefUtils.settings?.pauseTimeLimit
                    ) ?: 0
                // pauseTimeLimit is 0 when neither limit is set and appears in the confirm message.
                GeneralDialog(activity).setTitle("")
                    .setNegativeButton(activity.getString(R.string.lbl_continue), null)
                    .setPositiveButton(
                        R.string.lbl_pause_ride,
                        PauseRideClickListener(
                            activity,
                            this@TimerInteractions
                        )
                    )
                    .setMessage(activity.getString(R.string.msg_pause_confirm, pauseTimeLimit)).show()
            }
        }
    }

    override fun onEndRide() {
        fragment.endRideWithConfiguration()
    }

    override fun onFinish(uploadedPath: String) {
        fragment.activity?.let { context ->
            fragment.viewModel.rideApiItem?.run {
                // Ends the ride only if an end request is not already marked on the ride item,
                // which guards against a repeated finish.
                if (!isRequested) {
                    // The timer is stopped before endRide so that it does not keep counting while
                    // the request runs.
                    fragment.binding.scooterRideTime.stopTimer()
                    fragment.viewModel.endRide(context, fragment, uploadedPath)
                }
            }
        }
    }
}
