/*
 * Builds signup, license-upload and license-update requests from a SignUpModel that callers must
 * assign to `model` first, then hands each Retrofit call to callApi with a callback that reports
 * back through ApiViewModelCallback. uploadDrivingLicense writes the server's file path into
 * model.drivingLicence, and signUp and updateProfileWithLicense both send that same object as the
 * document. So the upload has to finish first if the path is to be included. Configuration flags
 * come from ConfigurationManager: two are read lazily on first access and one is read once at
 * construction.
 */
package com.beltavik.app.modules.signup.viewmodel

import android.app.Application
import android.content.Context

import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.documents.api.DocumentReq
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signup.api.SignUpReq
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.app.modules.signup.model.SignUpModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

class SignUpVM(application: Application, apiProvider: ApiProvider) :
    ApiViewModel(application, apiProvider) {
    /**
     * lateinit: every request method reads it, so calling one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: SignUpModel

    /**
     * Lazy, so the flag is fixed at its first read; a null configs object yields false.
     */
    private val isEmailLoginDelegate by lazy {
        ConfigurationManager.configurations.configs?.isEmailLogin == true
    }
    private val isSinglePageSignupDelegate by lazy {
        ConfigurationManager.configurations.configs?.isSinglePageSignup == true
    }
    private val isDocumentWithDetails: Boolean

    /**
     * Read eagerly once, so later configuration changes are not seen by this instance; null
     * configs gives false.
     */
    init {
        val appConfig = ConfigurationManager.configurations.configs
        isDocumentWithDetails = appConfig?.isDocumentWithDetails == true
    }

    fun signUp(
        context: Context,
        apiViewModelCallback: ApiViewModelCallback,
        prefUtils: PrefUtils
    ): Call<*> {
        // Copies every field from the model; the date of birth goes through getDobString rather
        // than being sent raw.
        val signUpReq = SignUpReq()
        signUpReq.phoneNo = model.phoneNo
        signUpReq.countryCode = model.countryCode
        signUpReq.email = model.email
        signUpReq.password = model.password
        // Wraps the current license object, whose path is only filled once uploadDrivingLicense
        // succeeds.
        signUpReq.documents = SignInResp.Document(model.drivingLicence)
        signUpReq.gender = model.gender
        signUpReq.firstName = model.firstName
        signUpReq.lastName = model.lastName
        signUpReq.dob = model.getDobString()

        val call = apiProvider.getNetworkService().signUp(signUpReq)

        callApi(
            context,
            call,
            SignUpCallback(prefUtils, apiViewModelCallback)
        )
        // The returned Call is the same one already passed to callApi.
        return call;
    }

    fun uploadDrivingLicense(
        context: Context,
        req: UploadRequestBody,
        apiViewModelCallback: ApiViewModelCallback
    ): Call<*> {
        // Keeps the leading slash, e.g. "/data/x/lic.jpg" gives "/lic.jpg"; with no selected file
        // the name is null.
        val fileName = model.selectedFile?.path?.let {
            it.substring(it.lastIndexOf("/"))
        }
        val multipartBodyPart = MultipartBody.Part.createFormData("file", fileName, req)
        val map = HashMap<String, RequestBody>()
        map.put(
            "file_name",
            RequestBody.create("text/plain".toMediaTypeOrNull(), model.selectedFile?.name ?: "")
        )


        val call = apiProvider.getNetworkService().uploadFile(multipartBodyPart)
        callApi(context, call, object : NetworkCallback<UploadFileResp> {
            override fun onSuccessResponse(response: UploadFileResp) {
                // A null data or file list counts as zero files, which takes the failure branch;
                // only the first file's path is used.
                if ((response.data?.files?.size ?: 0) > 0) {
                    model.drivingLicence.path =
                            response.data?.files?.get(0)?.absolutePath.toString()
                    // Request code 6 tags every outcome of this upload, success or failure, so the
                    // caller can tell it apart.
                    apiViewModelCallback.onCallSuccess(
                        6,
                        response.message
                    )
                } else {
                    apiViewModelCallback.onCallFailure(
                        6,
                        "Something went wrong, Please try again later.",
                        0
                    )
                }

            }

            override fun onErrorResponse(
                strErrorMessage: String,
                responseCode: Int,
                isNetworkError: Boolean
            ) {
                // Network failures are reported with code 100 and server errors with 500, while an
                // empty file list above reports 0.
                apiViewModelCallback.onCallFailure(
                    6,
                    strErrorMessage,
                    if (isNetworkError) 100 else 500
                )
            }
        }, false)

        return call
    }

    fun isDocumentWithDetails(): Boolean {
        return isDocumentWithDetails
    }

    /**
     * Sends only the license document, with both other DocumentReq fields null, and
     * UpdateProfileWithLicenseCallback handles the result.
     */
    fun updateProfileWithLicense(
        context: Context,
        baseCallback: ApiViewModelCallback,
        prefUtils: PrefUtils
    ) {
        val networkService = apiProvider.getNetworkService()
        callApi(
            context,
            networkService.updateDrawingLicense(DocumentReq(null, null, SignInResp.Document(model.drivingLicence))),
            UpdateProfileWithLicenseCallback(prefUtils,baseCallback)
        )
    }

    val isEmailLogin: Boolean
        get() = isEmailLoginDelegate

    fun isSinglePageSignup(): Boolean {
        return isSinglePageSignupDelegate
    }

}
