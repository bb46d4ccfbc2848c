/*
 * Handles the parking photo and its upload. getImageFile turns a picked path into an ImageFile.
 * uploadImageFile sends the bytes as a multipart part, and the stored path from the reply is kept
 * in uploadedFilePath. The caller then hears of success or failure through ApiViewModelCallback,
 * always with type 1.
 */
package com.beltavik.app.modules.parkingscooter.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.filepicker.local.filter.entity.ImageFile
import okhttp3.MultipartBody
import java.io.File

/**
 * Parking photo screen: torch and pause state, and the upload of the photo, whose stored path
 * ([uploadedFilePath]) goes back to the ride as the parking image.
 */
class UploadScooterParkingVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * Must be assigned before uploadImageFile runs, since that method reads model.selectedFile and
     * an unset lateinit throws.
     */
    lateinit var model: ParkingScooterModel
    val isFlashOn = ObservableBoolean(false)
    val isRidePaused = ObservableBoolean(false)
    /**
     * Overwritten on every successful reply, so it becomes null again when a reply lists no file.
     */
    var uploadedFilePath: String? = null

    /** The picture at [path], or null when no file is there. */
    fun getImageFile(path: String?): ImageFile? {
        // Returns null both for a null path and for a path with no file on disk.
        val file = path?.let { File(it) }?.takeIf { it.exists() } ?: return null
        return ImageFile().apply {
            this.path = file.absolutePath
            name = file.name
        }
    }

    fun uploadImageFile(context: Context, body: UploadRequestBody, callback: ApiViewModelCallback) {
        // Takes the text after the last slash, so "/sdcard/DCIM/IMG_7.jpg" gives "IMG_7.jpg", and
        // a path with no slash is used whole. Without a selected file or path, the name falls back
        // to "parking.jpg".
        val name = model.selectedFile?.path?.substringAfterLast("/") ?: "parking.jpg"
        // The form field is named "file".
        val part = MultipartBody.Part.createFormData("file", name, body)
        callApi(context, apiProvider.networkService.uploadFile(part), object : NetworkCallback<UploadFileResp> {
            override fun onSuccessResponse(response: UploadFileResp) {
                // Keeps the path of only the first file in the reply. An empty or missing list
                // leaves null, and the upload is then reported as a failure with error code 0.
                uploadedFilePath = response.data?.files?.firstOrNull()?.absolutePath
                if (uploadedFilePath != null) callback.onCallSuccess(1, response.message)
                else callback.onCallFailure(1, response.message, 0)
            }

            // Errors go on with the server's response code, not a mapped value.
            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(1, strErrorMessage, responseCode)
            }
        }, false)
    }
}
