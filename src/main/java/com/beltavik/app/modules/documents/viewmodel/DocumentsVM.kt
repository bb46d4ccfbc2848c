/*
 * Drives the documents screen: it lists the stored driving licence, uploads a chosen image of it,
 * and sends a profile update built from OCR data. getAdapter fills documentsList, and a successful
 * upload writes the server path into uploadedFilePath and onto the first list item. updateProfile
 * then reads uploadedFilePath and dlData, so it expects an upload to have finished first. Upload
 * results reach the caller through ApiViewModelCallback with request code 6.
 */
package com.beltavik.app.modules.documents.viewmodel

import android.app.Application
import android.content.Context

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.DOCUMENT_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.document.viewmodel.OCRdata
import com.beltavik.app.modules.documents.api.DocumentReq
import com.beltavik.app.modules.documents.model.DocumentItem
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeLong
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.filepicker.local.filter.entity.ImageFile

import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext

import retrofit2.Call

class DocumentsVM(application: Application, apiProvider: ApiProvider) :
    ApiViewModel(application, apiProvider) {
    companion object {
        val CODE_NAME = 1
        val CODE_DOB = 2
        val CODE_ID_NO = 3
        val CODE_DOC_TYPE = 4
        val CODE_STATE = 5
    }

    /**
     * Set by the caller before uploading; its path and name feed the multipart request.
     */
    var selectedFile: ImageFile? = null
    /**
     * OCR fields read by updateProfile for date of birth, name, number, validity, state and type.
     */
    var dlData: OCRdata? = null
    /**
     * Stays null until an upload returns at least one file; updateProfile sends it as the document
     * path.
     */
    var uploadedFilePath: String? = null

    var documentsList = ArrayList<DocumentItem>()
    fun getAdapter(context: Context?, prefUtils: PrefUtils, itemClick: OnRecyclerClick<DocumentItem>): AppRecyclerAdapter<DocumentItem>? {
        // Each call rebuilds documentsList from the stored licence, and sets its title from the
        // context.
        documentsList.clear()
        // At most one item is added, and only when user details, documents and drivingLicence are
        // all non-null; otherwise the list stays empty.
        prefUtils.getUserDetails()?.documents?.drivingLicence?.apply {
            title = context?.getString(R.string.lbl_photo_id)
            documentsList.add(this)
        }


        // With a null context no adapter is returned, but the list has still been rebuilt.
        return context?.let {
            AppRecyclerAdapter(it, documentsList, R.layout.row_document_item, itemClick)
        }
    }

    fun uploadDrivingLicense(context: Context, req: UploadRequestBody, apiViewModelCallback: ApiViewModelCallback): Call<*> {
        val filePath = selectedFile?.path?.run {
            // The kept part starts at the last slash, so "/storage/pics/a.jpg" gives "/a.jpg";
            // with no selected file filePath is null.
            val index = this.lastIndexOf("/")
            selectedFile?.path?.substring(index)
        }

        val fileToUpload = MultipartBody.Part.createFormData("file", filePath, req)


        val partMap = HashMap<String, RequestBody>()
        partMap["file_name"] = RequestBody.create("text/plain".toMediaTypeOrNull(), selectedFile?.name
                ?: "")

        // Only fileToUpload goes into the request.
        val call = apiProvider.networkService.uploadFile(fileToUpload)

        callApi(context, call, object : NetworkCallback<UploadFileResp> {
            override fun onSuccessResponse(response: UploadFileResp) {

                // A response with no files counts as failure and reports code 0.
                if ((response.data?.files?.size ?: 0) > 0) {
                    uploadedFilePath = response.data?.files?.get(0)?.absolutePath
                    if (!documentsList.isEmpty()) {
                        // Index 0 is the licence added by getAdapter, so the adapter's list shows
                        // the new path.
                        documentsList[0].path = uploadedFilePath
                    }
                    apiViewModelCallback.onCallSuccess(6, response.message)
                } else {
                    apiViewModelCallback.onCallFailure(6, "Something went wrong, Please try again later.", 0)
                }

            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // The failure code separates network errors (100) from other errors (500).
                apiViewModelCallback.onCallFailure(6, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, false)

        // Returned so the caller can keep or cancel the request.
        return call
    }

    /**
     * find() matches anywhere in the text, so "born 1990-04-12" matches the date pattern too; the
     * pattern is compiled on each call.
     */
    fun findMatch(pattern: String, text: String): Boolean {
        val p = Pattern.compile(pattern)
        val m = p.matcher(text)
        return m.find()
    }

    fun updateProfile(context: Context, baseCallback: ApiViewModelCallback, prefUtils: PrefUtils) {

        // With no OCR date this is empty, which fails the match and is sent unchanged.
        var dlDob = dlData?.dob ?: ""

        //format date
        if (findMatch("\\d{4}-\\d{2}-\\d{2}", dlDob)) {
            // For example "1990-04-12" is parsed with the yyyy-MM-dd pattern and reformatted in
            // DateTimeFormat.DATE.
            dlDob = dlDob.toTimeLong("yyyy-MM-dd").toTimeString(DateTimeFormat.DATE)
        }

        // user details come from the PrefUtils registered in Koin, not from the passed-in instance
        val userDetails = lazy {
            StandAloneContext.getKoin().koinContext.instanceRegistry.resolve<PrefUtils>(
                    InstanceRequest("", PrefUtils::class, null, emptyParameterDefinition()))
        }.value.getUserDetails()

        var name = userDetails?.name
        // The stored user name wins, and the OCR name is used only when it is null or empty.
        if (name == null || name.isEmpty()) {
            name = dlData?.name
        }

        // The chosen name goes both at the top level of the request and on the document.
        val documentReq = DocumentReq(dlDob, name, SignInResp.Document(DocumentItem(uploadedFilePath, false, "").also {
            it.name = name
            it.number = dlData?.idNo
            it.validity = dlData?.validity
            it.state = dlData?.state
            // Document type falls back to DRIVING_LICENCE when OCR gave none.
            it.documentType = (dlData?.docType ?: DOCUMENT_TYPE.DRIVING_LICENCE)
        }))

        // The passed-in prefUtils and baseCallback go to DocumentsVMUpdateProfileCallback, which
        // handles the response.
        callApi(context, apiProvider.networkService.updateDrawingLicense(documentReq), DocumentsVMUpdateProfileCallback(prefUtils,baseCallback))
    }
}
