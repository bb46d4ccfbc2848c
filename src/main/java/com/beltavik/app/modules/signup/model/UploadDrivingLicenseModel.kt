/*
 * Keeps the bindable state of an image upload screen: the picked file and its path, which document
 * the image is for, a progress flag and a zoom level. Most setters call notifyChange and refresh
 * every binding, while selectedFile and zoomLevel notify only their own ids.
 */
package com.beltavik.app.modules.signup.model

import android.view.View
import androidx.databinding.Bindable
import com.beltavik.app.BR
import com.beltavik.app.appconfig.base.BaseModel
import com.beltavik.filepicker.local.filter.entity.ImageFile

class UploadDrivingLicenseModel(clickListener: View.OnClickListener) : BaseModel(clickListener) {
    @get:Bindable
    var latestPath: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var isForDrivingLicence: Boolean = false
        @Bindable get() = field
        set(value) {
            field = value
            notifyChange()
        }

    var isForSelfee: Boolean = false
        @Bindable get() = field
        set(value) {
            field = value
            notifyChange()
        }

    var selectedFile: ImageFile? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedFile)
        }

    @get:Bindable
    var showProgressbar: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var zoomLevel: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.zoomLevel)
        }
}
