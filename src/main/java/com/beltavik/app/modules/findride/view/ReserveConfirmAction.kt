/*
 * Builds and shows the confirmation dialog for reserving a scooter, choosing one of three messages
 * from the reserve fare, the user's booking plan and the free-reserve percentage.
 * ReserveLimitsAction supplies the fragment, the scooter and both limits. The dialog's OK button
 * passes the reservation to the view model.
 */
package com.beltavik.app.modules.findride.view

import android.view.View

import com.beltavik.app.R
import com.beltavik.app.appconfig.util.getHours
import com.beltavik.app.appconfig.util.toCurrency
import com.beltavik.baselibrary.custom.alert.GeneralDialog

import java.util.concurrent.TimeUnit

import kotlin.math.floor

internal class ReserveConfirmAction(
        private val limitsAction: ReserveLimitsAction,
        private val freeLimit: Int,
        private val timeLimit: Double
) : () -> Unit {

    override fun invoke() {
        // Runs only while the fragment has an activity; otherwise no dialog appears.
        limitsAction.fragment.activity?.let { context ->
            val reservePerMinute = limitsAction.item.fareData?.rideReserveFare
                    ?: 0.0
            // A missing reserve fare counts as 0.0, so it also selects the simple message.
            val isZeroCharge = reservePerMinute == 0.0
            val reservePerMinuteStr = reservePerMinute.toCurrency()
            val title = limitsAction.item.basicInfo?.name ?: ""
            var msg: String = limitsAction.fragment.binding.root.context.getString(
                    R.string.msg_reserve_scooter, title, this.timeLimit, reservePerMinuteStr)

            // An active booking-plan invoice or a zero fare selects the message without a price,
            // and this check takes precedence over any free limit.
            if (limitsAction.fragment.viewModel.prefUtils?.userDetails?.currentBookingPlanInvoiceId != null || isZeroCharge) {
                msg = limitsAction.fragment.binding.root.context.getString(R.string.msg_simple_reserve_scooter, title, this.timeLimit)
            } else if (this.freeLimit > 0) {
                // freeLimit is a percentage of timeLimit: 10 minutes at 25 gives 2.5, which is
                // floored to 2 minutes, or 120.0 seconds, for getHours.
                val freeMinutes = (timeLimit * freeLimit) / 100
                val duration = TimeUnit.MINUTES.toSeconds(floor(freeMinutes).toLong()).toDouble()
                val discountTime = duration.getHours(limitsAction.fragment.binding.root.context, noPostFix = true)
                msg = context.getString(
                        R.string.msg_reserve_with_discount, discountTime, reservePerMinuteStr
                )
            }
            // Cancel only dismisses the dialog. OK reserves; the call is not stored on the fragment,
            // whose call the vehicle refresh and the sync cancel before their own.
            GeneralDialog(context)
                    .setNegativeButton(context.getString(R.string.lbl_cancel), null)
                    .setPositiveButton(R.string.lbl_ok, View.OnClickListener {
                        // The activity is read again at click time, so a fragment that has since
                        // lost its activity skips the reservation.
                        limitsAction.fragment.activity?.let {
                            limitsAction.fragment.viewModel.reserveScooter(
                                    it,
                                    limitsAction.item,
                                    limitsAction.fragment
                            )
                        }
                    })
                    .setMessage(msg)
                    .show()
        }
    }

}
