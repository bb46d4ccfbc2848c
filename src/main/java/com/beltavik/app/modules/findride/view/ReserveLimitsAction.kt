/*
 * Reads the reserve time limit from settings and the free-limit percentage, taking the scooter's
 * fare value before the settings value, with 0 when both are missing. It then passes the
 * confirmation step to runWithLocationPermission.
 */
package com.beltavik.app.modules.findride.view

import com.beltavik.app.modules.findride.api.ScooterItem

internal class ReserveLimitsAction(val fragment: FindRideFragment, val item: ScooterItem) : () -> Unit {

    override fun invoke() {
        val reserveLimit = fragment.prefUtils.settings?.rideReserveTimeLimit?.toDouble() ?: 0.0
        val freeLimit: Int = item.fareData?.rideReserveTimeFreeLimit
                ?: fragment.prefUtils.settings?.rideReserveTimeFreeLimit ?: 0
        fragment.runWithLocationPermission(ReserveConfirmAction(this, freeLimit, reserveLimit))
    }

}
