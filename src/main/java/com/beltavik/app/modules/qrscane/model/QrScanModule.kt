package com.beltavik.app.modules.qrscane.model

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beltavik.app.BR

/**
 * State of the unlock screen: whether the code is typed instead of scanned, the typed code, the
 * torch, and the camera permission (granted, or skipped in favour of typing the code).
 */
class QrScanModule(val clickListener: View.OnClickListener) : BaseObservable() {

    @get:Bindable
    var qrEnterEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.qrEnterEnabled)
        }

    @get:Bindable
    var flashOn: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.flashOn)
        }

    @get:Bindable
    var qrCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.qrCode)
        }

    @get:Bindable
    var isCameraPermissionGranted: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cameraPermissionGranted)
        }

    @get:Bindable
    var isCameraPermissionSkip: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cameraPermissionSkip)
        }

    fun isNotEmpty(code: String?): Boolean = !code.isNullOrBlank()
}
