package com.beltavik.app.modules.findride.model

import androidx.databinding.ObservableBoolean

/**
 * An ObservableBoolean that also says which alert is raised; a change of type alone notifies too.
 */
class AlertTypeBoolean : ObservableBoolean() {

    enum class AlertType { ZONE, TYPE_ZONE, SCOOTER_CONNECTION, CONNECTION }

    var alertType: AlertType = AlertType.CONNECTION
        private set

    val isScooterConnectionAlert: Boolean
        get() = alertType == AlertType.SCOOTER_CONNECTION

    fun set(value: Boolean, type: AlertType) {
        val typeChanged = alertType != type
        alertType = type
        if (get() != value) set(value) else if (typeChanged) notifyChange()
    }
}
