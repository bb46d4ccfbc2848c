package com.beltavik.app.modules.findride.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beltavik.app.modules.findride.api.ScooterItem

/**
 * Backs layout_reservation_timer: the reserved scooter and the remaining time text.
 */
class ReservationTimerModel : BaseObservable() {
    @get:Bindable
    var scooterItem: ScooterItem? = null
        set(value) {
            field = value
            notifyPropertyChanged(90)
        }

    @get:Bindable
    var strStatus: String = ""
        private set

    fun setRemainingTime(millis: Long) {
        strStatus = TimerManager.format(millis)
        notifyPropertyChanged(117)
    }
}
