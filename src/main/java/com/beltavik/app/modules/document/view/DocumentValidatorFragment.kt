/*
 * Lets the user check the text read from an identity or licence image and then upload that image.
 * The image arrives as JSON in the arguments, and a simulated tap on imgScan rotates it, runs text
 * recognition and rebuilds the editable rows in model.titleValueList. Each row's callback writes
 * into viewModel.dlData and calls validateField, which keeps model.isValid in step with the data.
 * Continue either uploads the selected file or, when the age check fails, asks for another image
 * through request code 1024, which starts the scan over. Upload and profile calls report back
 * through onCallSuccess and onCallFailure.
 */
package com.beltavik.app.modules.document.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.UploadCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.DOCUMENT_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.FragmentDocumentValidatorBinding
import com.beltavik.app.modules.document.viewmodel.DocumentValidator
import com.beltavik.app.modules.document.viewmodel.OCRdata
import com.beltavik.app.modules.document.viewmodel.OcrHelper
import com.beltavik.app.modules.document.viewmodel.OcrImage
import com.beltavik.app.modules.document.model.EditDocumentItem
import com.beltavik.app.modules.documents.viewmodel.DocumentsVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.signin.view.WelcomeActivity
import com.beltavik.app.modules.signup.view.UploadDrivingLicenseActivity
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.progress.dialog.ProgressBarDialog
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.mandatory
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toTimeLong
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.filepicker.local.filter.entity.ImageFile
import java.io.File
import java.net.URLConnection
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject

class DocumentValidatorFragment : BaseFragment<FragmentDocumentValidatorBinding>
(R.layout.fragment_document_validator),
    ApiViewModelCallback {

    companion object {
        /**
         * Argument key whose value is an ImageFile serialized as JSON; init reads it back into
         * viewModel.selectedFile.
         */
        val EXTRA_IMAGE_OBJECT = "imageObject"
    }


    val viewModel: DocumentsVM by inject()
    val prefUtils: PrefUtils by inject()
    /**
     * Created on first use with this fragment; binding, the row adapter and every validity flag go
     * through this single instance.
     */
    val model: DocumentValidator by lazy { DocumentValidator(this) }


    override fun init(): Boolean {
        // Must run before any upload, since uploadFile and both result callbacks use
        // progressDialog; its cancel action cancels call if one is set.
        progressDialog = ProgressBarDialog(
            activity,
            getString(R.string.lbl_upload_driving_license)
        ) {
            call?.cancel()
        }
        progressDialog.setPlaceHolderMessage(getString(R.string.msg_uploading_attachment))

        // A missing argument or JSON that toAny cannot map leaves selectedFile as it was, and the
        // scan then does nothing.
        arguments?.getString(EXTRA_IMAGE_OBJECT)?.let { json ->
            val data = json.toAny(ImageFile::class.java)
            data?.let { viewModel.selectedFile = it }
        }
        binding.setViewModel(viewModel)
        binding.setModel(model)
        // The adapter shares model.titleValueList, so the scan clears and refills that same list
        // and calls notifyDataSetChanged instead of setting a new adapter.
        binding.rvDetails.adapter = AppRecyclerAdapter(
            binding.root.context,
            model.titleValueList,
            R.layout.row_document_info,
            object : OnRecyclerClick<EditDocumentItem> {
                override fun onClick(
                    mainPosition: Int,
                    subPosition: Int,
                    viewType: Int,
                    type: Int,
                    item: EditDocumentItem
                ) {

                    // Only the document-type row has isSelectType, so only that row opens the
                    // bottom sheet; text and date rows report through their own callbacks.
                    if (item.isSelectType) {
                        openOtherDocumentSelection { data, selPos ->
                            item.value = data
                            viewModel.dlData?.docTypeString = data
                            // Sheet position maps to a type: 0 gives QATAR_ID, 1 gives
                            // DRIVING_LICENCE, and any other position gives OTHER.
                            viewModel.dlData?.docType = when (selPos) {
                                0 -> DOCUMENT_TYPE.QATAR_ID
                                1 -> DOCUMENT_TYPE.DRIVING_LICENCE
                                else -> DOCUMENT_TYPE.OTHER
                            }
                        }
                        // Runs as soon as the sheet opens, before the user picks anything, so it
                        // checks the fields as they stand at that moment.
                        validateField()
                    }

                }

            })


        // Starts the first scan 400 ms after setup by simulating a tap, so the scan runs through
        // onClick exactly as a real tap would.
        binding.root.postDelayed({ binding.imgScan.performClick() }, 400)
        return false
    }

    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressBarDialog

    override fun setToolbar(): ToolbarItem {
        // Requires viewModel.toolbarItem to already hold a value, because the !! throws
        // NullPointerException on null; the existing item is changed in place rather than copied.
        return viewModel.toolbarItem.value?.apply {
            title = getString(R.string.lbl_document_validator)
            leftImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back_dark) }
        }!!
    }

    /**
     * Does nothing unless the host activity implements BottomSheetFragmentAction with a container;
     * the callback gets both the chosen label and its position.
     */
    fun openOtherDocumentSelection(onSelectCallBack: (data: String, position: Int) -> Unit) {
        (activity as? BottomSheetFragmentAction)?.bottomsheetContainer?.setBottomSheet(
            activity!!.supportFragmentManager,
            BottomSelectDocumentFragment().apply {
                this.onSelectCallBack = onSelectCallBack
                // Preselects the current scanned type, falling back to QATAR_ID before any scan
                // has set dlData.
                currentType = viewModel.dlData?.docType ?: DOCUMENT_TYPE.QATAR_ID
            },
            activity!!.getString(R.string.lbl_select_a_doc),
            false,
            false,
            ContextCompat.getColor(activity!!, R.color.black),
            true
        )
        (activity as? BottomSheetFragmentAction)?.bottomsheetContainer?.show()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgScan -> {
                viewModel.selectedFile?.apply {
                    path?.apply {
                        // The spinner stays on until the recognition callback clears it; a null
                        // file or path skips the scan and leaves the spinner off.
                        model.showProgress.set(true)
                        // The rotation result may come back off the main thread, so binding and
                        // list updates are posted with runOnUiThread.
                        OcrImage(this).onCompleteProcessToRotate { rotatedImage->
                        activity?.runOnUiThread {
                            binding.setViewModel(viewModel)
                            OcrHelper.runTextRecognition(
                                binding.root.context,
                                this@apply,
                                { valid, rdata ->
                                    model.showProgress.set(false)
                                    // Both flags start from the OCR verdict, and validateField at
                                    // the end of this callback then recomputes isValid from the
                                    // filled fields.
                                    model.isValid.set(valid)
                                    model.isValidAge.set(valid)
                                    model.isScanDone.set(true)
                                    model.titleValueList.clear()
                                    // A null result still gets an empty OCRdata, so later edits to
                                    // rows write into an object instead of being dropped by the ?.
                                    // calls.
                                    val docData = rdata ?: OCRdata(ArrayList())
                                    viewModel.dlData = docData
                                    model.titleValueList.add(
                                        EditDocumentItem(
                                            DocumentsVM.CODE_NAME,
                                            getString(R.string.lbl_name).mandatory(),
                                            rdata?.name ?: "",
                                            rightImageDrawableRes = R.drawable.ic_edit,
                                            onTextChanged = {
                                                viewModel.dlData?.name = it
                                                validateField()
                                            })
                                    )
                                    // Passport detection is checked first and maps to QATAR_ID, so
                                    // a result flagged as both passport and licence counts as
                                    // QATAR_ID.
                                    val type = if (rdata != null && rdata.isPassport)
                                        DOCUMENT_TYPE.QATAR_ID
                                    else if (rdata != null && rdata.isDrivingLicense)
                                        DOCUMENT_TYPE.DRIVING_LICENCE
                                    else DOCUMENT_TYPE.OTHER
                                    viewModel.dlData?.docType = type

                                    model.titleValueList.add(
                                        EditDocumentItem(
                                            DocumentsVM.CODE_DOC_TYPE,
                                            getString(R.string.lbl_doc_type).mandatory(),
                                            when (type) {
                                                DOCUMENT_TYPE.QATAR_ID -> getString(R.string.lbl_qatari_id)
                                                DOCUMENT_TYPE.DRIVING_LICENCE -> getString(R.string.lbl_driving_license)
                                                else -> getString(R.string.lbl_other)
                                            },
                                            enableEdit = false,
                                            rightImageDrawableRes = R.drawable.ic_edit,
                                            isSelectType = true
                                        )
                                    )

                                    model.titleValueList.add(
                                        EditDocumentItem(
                                            DocumentsVM.CODE_DOB,
                                            getString(R.string.lbl_date_of_birth).mandatory(),
                                            rdata?.dob?.let {
                                                // Scanned dates are parsed with DATE and shown in
                                                // STANDARD_DATE, the same format onSelectDate
                                                // parses.
                                                it.toTimeLong(DateTimeFormat.DATE)
                                                    .toTimeString(DateTimeFormat.STANDARD_DATE)
                                            } ?: "",
                                            enableEdit = false,
                                            rightImageDrawableRes = R.drawable.ag_expiry_date,
                                            isDateType = true,
                                            onSelectDate = {

                                                viewModel.dlData?.dob = it
                                                val timeStamp = it.toTimeLong(
                                                    DateTimeFormat.STANDARD_DATE
                                                )
                                                val minValidDate = Calendar.getInstance().apply {
                                                    // Cutoff is now minus 18 years; with today at 1 June
                                                    // 2024, a birth date of 2 June 2006 falls after 1
                                                    // June 2006, so isValidAge becomes false.
                                                    add(Calendar.YEAR, -18)
                                                }.timeInMillis
                                                model.isValidAge.set(timeStamp <= minValidDate)
                                                validateField()

                                            })
                                    )

                                    model.titleValueList.add(
                                        EditDocumentItem(
                                            DocumentsVM.CODE_ID_NO,
                                            getString(R.string.lbl_id_number).mandatory(),
                                            rdata?.idNo ?: "",
                                            rightImageDrawableRes = R.drawable.ic_edit,
                                            onTextChanged = {
                                                viewModel.dlData?.idNo = it
                                                validateField()
                                            })
                                    )

                                    // State is not marked mandatory, and validateField never
                                    // checks it, so an empty state still allows continue.
                                    model.titleValueList.add(
                                        EditDocumentItem(
                                            DocumentsVM.CODE_STATE,
                                            getString(R.string.lbl_state),
                                            rdata?.state ?: "",
                                            rightImageDrawableRes = R.drawable.ic_edit,
                                            onTextChanged = {
                                                viewModel.dlData?.state = it
                                                validateField()
                                            })
                                    )
                                    // The rows are rebuilt from scratch on every scan, so the full
                                    // refresh is needed after clear and add.
                                    binding.rvDetails.adapter?.notifyDataSetChanged()
                                    validateField()
                                }, rotatedImage
                            )

                        }
                    }
                    }

                }
            }
            R.id.btnContinue -> {
                // A failed age check sends the user to pick another licence image instead of
                // uploading this one.
                if (!model.isValidAge.get()) {
                    val activity = (activity as FragmentActivity)
                    // request code 1024 is handled in onActivityResult
                    startWithTransition(
                        activity,
                        Intent(activity, UploadDrivingLicenseActivity::class.java).apply {
                            // The flag tells UploadDrivingLicenseActivity it is being used for a
                            // driving licence.
                            putExtra(
                                UploadDrivingLicenseActivity.EXTRA_IS_FOR_DRIVING_LICENCE,
                                true
                            )
                        },
                        1024
                    )
                } else {
                    // Uploads the file that was scanned, not an edited copy; the typed values stay
                    // in viewModel.dlData.
                    viewModel.selectedFile?.apply { uploadFile(this) }
                }
            }
        }
    }

    fun validateField() {
        // All three fields must be non-empty and the age flag true; a missing dlData counts as
        // empty fields, so isValid is false.
        val isOk = (viewModel.dlData?.name ?: "").isNotEmpty() &&
                (viewModel.dlData?.idNo ?: "").isNotEmpty()
                && (viewModel.dlData?.dob
            ?: "").isNotEmpty() && model.isValidAge.get()
        model.isValid.set(isOk)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            val file: ArrayList<ImageFile>? =
                data?.getParcelableArrayListExtra("ResultPickFILE")
            // Elvis binds tighter than the comparison, so a null list counts as size 0 and is
            // ignored.
            if (file?.size ?: 0 > 0) {
                viewModel.selectedFile = file?.get(0)
                binding.setViewModel(viewModel)
                // Both flags are cleared before the rescan so the old result cannot enable
                // continue while the new image is processed.
                model.isValidAge.set(false)
                model.isScanDone.set(false)
                binding.root.postDelayed({ binding.imgScan.performClick() }, 400)
            }
        }
    }

    private fun uploadFile(imageFile: ImageFile?) {
        imageFile?.apply {
            path.apply {
                // Keeps the text from the last slash onward: "/storage/pics/id.jpg" gives
                // "/id.jpg", which guessContentTypeFromName maps to image/jpeg.
                val fileNameFromUrl = substring(lastIndexOf("/"))
                val mediaType =
                    URLConnection.guessContentTypeFromName(fileNameFromUrl)?.toMediaTypeOrNull()
                // A name whose type cannot be guessed gives no media type, and then no dialog is
                // shown and nothing is sent.
                if (mediaType != null) {
                    progressDialog.showDialog()
                    val fileBody =
                        UploadRequestBody(
                            File(this),
                            mediaType,
                            object : UploadCallback {
                                override fun uploaded(byteUpload: Int, totalByte: Int) {
                                    // Progress is always on a 0 to 100 scale, whatever the file
                                    // size.
                                    progressDialog.setMaxValues(100)
                                    // The Long multiply keeps large byte counts from overflowing
                                    // Int; 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "25
                                    // %".
                                    val percent = (byteUpload * 100L / totalByte).toInt()
                                    progressDialog.updateProgress(percent, "$percent %")
                                }
                            }
                        )
                    // This fragment is the callback, so the upload result comes back through
                    // onCallSuccess or onCallFailure.
                    context?.let { viewModel.uploadDrivingLicense(it, fileBody, this@DocumentValidatorFragment) }
                }
            }
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        when (type) {
            // Hands off to UserNavigationHelper with welcomeScreen set.
            2 -> {
                activity?.let { UserNavigationHelper.navigateUser(prefUtils, it, UserNavigationHelper.Options().apply { welcomeScreen = true }) }
            }
            // finishAffinity closes this activity and those below it in the task once
            // WelcomeActivity starts.
            31 -> activity?.apply {
                startWithTransition(intentFor<WelcomeActivity>())
                finishAffinity()
            }
            // Closes the upload dialog and chains updateProfile with this fragment as callback, so
            // its result also returns through this method.
            6 -> {
                progressDialog.dismiss()
                context?.let { viewModel.updateProfile(it, this, prefUtils) }
            }

        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Every failure closes the dialog; a null message shows nothing else.
        progressDialog.dismiss()
        message?.apply {
            binding.root.showMessage(
                getString(R.string.lbl_app_name),
                this,
                DisplayType.LONG_TOAST
            )
        }
    }
}
