package com.beltavik.app.modules.signup.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel
import com.beltavik.filepicker.local.filter.entity.ImageFile
import java.io.File

/** State of the licence camera screen: its model and the torch. */
class UploadDrivingLicenseVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    lateinit var model: UploadDrivingLicenseModel
    val isFlashOn = ObservableBoolean(false)

    /** The picture at [path] as an ImageFile; null when no such file exists. */
    fun getImageFile(path: String): ImageFile? {
        val file = File(path)
        if (!file.exists()) return null
        return ImageFile().apply {
            this.path = file.absolutePath
            name = file.name
        }
    }
}
