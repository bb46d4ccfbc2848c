package com.beltavik.app.modules.imageslider.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beltavik.app.BR

/**
 * State of the multi-item slider: the items shown and the page on screen. Setting either one
 * refreshes the page counter of activity_multi_item_slider.
 */
class MultiItemSliderModel : BaseObservable() {
    @get:Bindable
    var currentPos: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPos)
        }

    @get:Bindable
    var sliderItem: List<Any>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.sliderItem)
        }
}
