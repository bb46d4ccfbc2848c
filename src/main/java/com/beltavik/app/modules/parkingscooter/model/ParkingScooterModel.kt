/*
 * Holds data-binding state for the parking-scooter screen: the chosen image, a progress flag and a
 * message. Each bindable setter notifies observers. Changes to drawableId and
 * showContinueRideButton send no notification.
 */
package com.beltavik.app.modules.parkingscooter.model

import android.view.View

import androidx.databinding.Bindable

import com.beltavik.app.BR

import com.beltavik.app.appconfig.base.BaseModel
import com.beltavik.filepicker.local.filter.entity.ImageFile

class ParkingScooterModel(clickListener: View.OnClickListener) :
    BaseModel(clickListener) {
    var drawableId: Int = 0

    @get:Bindable
    var selectedFile: ImageFile? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedFile)
        }

    @get:Bindable
    var showProgressbar: Boolean = false
        set(value) {
            field = value
            // Unlike the other setters, this one calls notifyChange, which refreshes every bound
            // property.
            notifyChange()
        }

    @get:Bindable
    var strMsg = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.strMsg)
        }

    var showContinueRideButton : Boolean = true
}
