/*
 * A chosen place: a change of its name refreshes every binding of it, while a change of latLng
 * notifies nothing.
 */
package com.beltavik.app.modules.findride.model

import androidx.databinding.BaseObservable
import com.google.android.gms.maps.model.LatLng

/**
 * A place chosen in the distance view.
 */
class LocationModel(placeName: String? = null, var latLng: LatLng? = null) : BaseObservable() {
    var placeName: String? = placeName
        set(value) {
            field = value
            notifyChange()
        }
}
