/*
 * Observable state of the distance view. Setting from or to refreshes only the bindings of that
 * property, while a new fare item refreshes all bindings. totalFairString notifies nothing, so a
 * binding that reads it is refreshed only by some other change.
 */
package com.beltavik.app.modules.findride.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beltavik.app.BR
import com.beltavik.app.modules.fareestimation.model.FareEstimationItem

/**
 * From/to places and the fare estimated between them (layout_distance_view).
 */
class FareByDistanceModel : BaseObservable() {
    @get:Bindable
    var from: LocationModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.from)
        }

    @get:Bindable
    var to: LocationModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.to)
        }

    var totalFairString: String? = null

    var fareEstimationItem: FareEstimationItem? = null
        set(value) {
            field = value
            notifyChange()
        }
}
