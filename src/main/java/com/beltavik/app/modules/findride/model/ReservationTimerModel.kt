package com.beltavik.app.modules.findride.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beltavik.app.modules.findride.api.ScooterItem

/**
 * Backs layout_reservation_timer: the reserved scooter and the remaining time text. Its binding
 * rebinds on the catch-all id only, so each change is announced with notifyChange().
 */
class ReservationTimerModel : BaseObservable() {
    @get:Bindable
    var scooterItem: ScooterItem? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var strStatus: String = ""
        private set

    fun setRemainingTime(millis: Long) {
        strStatus = TimerManager.format(millis)
        notifyChange()
    }
}
