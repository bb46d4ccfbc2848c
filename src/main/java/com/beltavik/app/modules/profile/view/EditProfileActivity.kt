/*
 * Lets the user edit their profile: init wires the toolbar, field validators and click handlers,
 * and locks whichever of email or phone is the primary login. Save runs validation and then asks
 * ProfileVM to update the profile, while the camera button opens a gallery picker whose result
 * comes back through onActivityResult and is uploaded with a progress dialog. ProfileVM reports
 * results to onCallSuccess and onCallFailure, where type 6 only closes the progress dialog. When
 * the activity was opened for a referral, the toolbar offers a skip that marks the referral
 * skipped and hands navigation to UserNavigationHelper.
 */
package com.beltavik.app.modules.profile.view

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.UploadCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.appconfig.util.LOGIN_PRIMARY_TYPE
import com.beltavik.app.appconfig.validators.EmailValidator
import com.beltavik.app.appconfig.validators.EmptyValidator
import com.beltavik.app.databinding.ActivityEditProfileBinding
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.app.modules.profile.viewmodel.ProfileVM
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.alert.DatePickerDialog
import com.beltavik.baselibrary.custom.alert.GeneralDialog
import com.beltavik.baselibrary.custom.alert.OnDateTimeSelection
import com.beltavik.baselibrary.custom.inputfield.MobileValidator
import com.beltavik.baselibrary.custom.progress.dialog.ProgressBarDialog
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.filepicker.local.filter.entity.ImageFile
import com.beltavik.filepicker.ui.Picker

import java.io.File
import java.net.URLConnection
import java.util.ArrayList
import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Serves as the toolbar click handler and as the API callback target passed to ProfileVM, so both
 * UI clicks and network results land in this class.
 */
class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>(
    R.layout.activity_edit_profile), ToolbarItemClick, ApiViewModelCallback {

    val viewModel: ProfileVM by inject()
    /**
     * Built in init, so onCallSuccess or onCallFailure with type 6 must not arrive before init has
     * run.
     */
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Type 6 only dismisses the progress dialog; every other type shows a one-button message whose
     * OK either continues the referral flow or closes the screen.
     */
    override fun onCallSuccess(type: Int, message: String?) {
        when (type) {
            6 -> progressDialog.dismiss()
            else -> {
                var msg: String ?= message
                // If the stored user has a referral benefit added, the server message is replaced
                // by the referral-applied text from settings, which may itself be null.
                if(prefUtils.getUserDetails()!=null && prefUtils.getUserDetails()?.isReferralBenefitAdd() == true) {
                    msg = prefUtils.getSettings()?.referralConfig?.getApplied(binding.root.context)

                }

                // A null message shows no dialog, so the screen stays open after a successful
                // update.
                msg?.let { txt->
                    binding.root.context.showMessage("",txt,binding.root.context.getString(R.string.lbl_ok),{
                        if(isForReferral()){
                            skipAndNavigate()
                        }else{
                            closeActivity()
                        }
                    }, false)
                }
            }
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        when (type) {
            6 -> progressDialog.dismiss()
            else -> message?.let {
                binding.root.showMessage("",it,DisplayType.ALERT)
            }
        }
    }

    /**
     * Defaults to false, so a caller that omits the extra gets the plain edit flow with no skip
     * option.
     */
    fun isForReferral(): Boolean = intent.getBooleanExtra(EXTRA_IS_FOR_REFERRAL,false)

    override fun init(): Boolean {
        binding.included.toolbarItem = viewModel.toolbarItem.value
        viewModel.toolbarItem.value.toolbarItemClick = this
        viewModel.toolbarItem.value.title = getString(R.string.lbl_account_details)
        viewModel.toolbarItem.value.leftImage = ContextCompat.getDrawable(this, R.drawable.ag_actionbar_back)
        // An empty right text leaves no skip action; only the referral flow offers one.
        viewModel.toolbarItem.value.rightText = if(isForReferral()) getString(R.string.lbl_skip) else ""

        // Tapping the dialog's cancel action cancels `call` if it is set.
        progressDialog = ProgressBarDialog(this,(getString(R.string.lbl_upload_profile)),View.OnClickListener { call?.cancel() })
        progressDialog.setPlaceHolderMessage(getString(R.string.msg_uploading_attachment))

        viewModel.userReferral.set(prefUtils.getLastReferral() ?: "")
        // The referral field is editable only when no referral was stored, so a prefilled code
        // stays fixed.
        viewModel.isReferralEditable.set(viewModel.userReferral.get().isNullOrEmpty())

        binding.viewModel = viewModel
        // Clears the stored referral right after copying it into the view model, so it is used on
        // one opening only.
        prefUtils.saveLastReferral("")

        binding.cifFirstName.editText.clearFocus()
        binding.cifFirstName.validationCallbacks.add(EmptyValidator(binding.cifFirstName,resources.getString(R.string.lbl_enter_name)))

        binding.cifDob.setOnClickListener(this)

        binding.cifLastName.editText.clearFocus()
        binding.cifLastName.validationCallbacks.add(EmptyValidator(binding.cifLastName,resources.getString(R.string.lbl_enter_last_name)))

        binding.cifEmail.validationCallbacks.add(EmailValidator(binding.cifEmail))
        binding.cifPhone.validationCallbacks.add(EmptyValidator(binding.cifPhone,getString(R.string.lbl_phone_no)))
        binding.cifPhone.validationCallbacks.add(MobileValidator(binding.cifPhone))

        binding.btnSave.setOnClickListener(this)

        binding.imgCameraBtn.setOnClickListener(this)

        binding.transView.animate().alpha(1f).setStartDelay(700).setDuration(700).start()

        // The last-name field gets validators above but is hidden here, and the first-name field
        // is relabelled as the single name input.
        binding.cifLastName.visibility = View.GONE
        binding.cifFirstName.setHint(getString(R.string.lbl_enter_name))

        // The primary login field is read-only. For phone logins the country code is also locked,
        // so only the other contact field can change.
        if(viewModel.userDetails?.primaryLoggedInType == LOGIN_PRIMARY_TYPE.TYPE_LOGIN_EMAIL){
            binding.cifEmail.setEditable(false)
            binding.cifPhone.setEditable(true)
        }else{
            binding.cifEmail.setEditable(true)
            binding.cifPhone.setEditable(false)
            binding.cifPhone.setCanChangeCode(false)
        }
        return true
    }

    override fun closeActivity() {
        ActivityCompat.finishAfterTransition(this)
    }

    private fun validateAndUpdate(){
        // The field that is not the primary login is the editable one and gets validated
        val isEmailEditable = viewModel.userDetails?.primaryLoggedInType != LOGIN_PRIMARY_TYPE.TYPE_LOGIN_EMAIL
        val isPhoneEditable = !isEmailEditable

        if( binding.cifFirstName.validate() == null){
            if(isEmailEditable) {
                // An empty email is accepted without validation; a filled one must pass
                // EmailValidator, which returns null on success.
                if ((binding.cifEmail.editText.text.isNullOrEmpty()) || (binding.cifEmail.validate() == null)) {
                    viewModel.updateProfile(this,this,prefUtils)
                }
            }


            if(isPhoneEditable) {
                // As with email, an empty phone skips its Empty and Mobile validators, and a
                // filled one must pass both.
                if ((binding.cifPhone.editText.text.isNullOrEmpty()) || (binding.cifPhone.validate() == null)) {
                    viewModel.updateProfile(this,this,prefUtils)
                }
            }

        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.imgBack -> closeActivity()

            R.id.btnSave -> validateAndUpdate()
            // The picker limits dates from epoch zero up to now and opens on the current dob, or
            // epoch zero if none is set. A returned 0L is treated as clearing the date.
            R.id.cifDob -> DatePickerDialog(this).showDateSelectionPopup(viewModel.dob.get()?:0L,DatePickerDialog.DATE,0L,Calendar.getInstance().timeInMillis,object : OnDateTimeSelection {
                override fun onDateTimeSelected(date: Long) {
                    if(date == 0L){
                        viewModel.dob.set(null)
                    }else {
                        viewModel.dob.set(date)
                    }
                }

                override fun onDateTimeCancel() {

                }
            })
            // Single image from the gallery with cropping. The picker hands back an intent that is
            // started with request code 1024, which onActivityResult checks.
            R.id.img_camera_btn -> Picker.Builder(this, ArrayList<Picker.FileType>()).addSourceType(Picker.SourceType.GALLARY).addAllImageTypes().allowDirectoryFilter().allowNewFile().allowCrop().setFilesCount(1).start(object : Picker.Listener{
                override fun setReturnIntent(returnIntent: Intent) {
                    this@EditProfileActivity.startWithTransition(returnIntent,1024)
                }
            })

            // With no referral entered, skip happens at once. Otherwise a dialog asks for
            // confirmation, and its continue button does nothing, which leaves the user on this
            // screen.
            R.id.txtRight -> if(viewModel.userReferral.get().isNullOrEmpty()){
                skipAndNavigate()
            }else{
                GeneralDialog(this)
                    .setMessage(R.string.msg_skip_referral)
                    .setNegativeButton(R.string.lbl_skip, View.OnClickListener {
                        skipAndNavigate()
                    })
                    .setPositiveButton(R.string.lbl_continue, View.OnClickListener {  })
                    .show()
            }
        }
    }

    private fun skipAndNavigate(){
        // The skip flag is saved before navigating so UserNavigationHelper can see it; sync is
        // turned off for this navigation.
        prefUtils.setSkipReferral(true)
        UserNavigationHelper
            .navigateUser(prefUtils,this, UserNavigationHelper.Options().apply { isSyncRequired = false })
    }

    /**
     * Runs on the main thread, so the binding can be updated directly. The click handler is set
     * again because the event carries a new toolbar item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun setToolbar(activityEvent: ActivityEvent.SetToolbar) {
        activityEvent.toolbarItem.toolbarItemClick = this
        binding.included.toolbarItem = activityEvent.toolbarItem
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 1024) {
            // Reads the picker's result list under the key "ResultPickFILE". Only the first file
            // is used, matching the count of one set on the picker.
            val resultFiles: ArrayList<ImageFile>? = data?.getParcelableArrayListExtra("ResultPickFILE")
            if (null != resultFiles && resultFiles.size > 0) {
                viewModel.selectedFile.set(resultFiles[0].path)
                uploadFile(resultFiles[0])
            }
        }
    }

    private fun uploadFile(file: ImageFile?) {
        file?.let {
            // Keeps the path from its last slash, for example "/sdcard/pic.jpg" becomes
            // "/pic.jpg", which is enough for guessing the type from the extension.
            val name = it.path.substring(it.path.lastIndexOf("/"))
            val type: MediaType? = URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()
            // If no media type can be guessed from the name, nothing is uploaded and no dialog is
            // shown, although selectedFile was already set.
            type?.let { mediaType->
                progressDialog.showDialog()
                viewModel.uploadProfileImage(this@EditProfileActivity, UploadRequestBody(File(file.path), mediaType, object : UploadCallback {
                    override fun uploaded(downloadedBytes: Int, totalBytes: Int) {
                        progressDialog.setMaxValues(100)
                        // The long multiply avoids Int overflow on large files. For example, 512
                        // of 2048 bytes gives 51200 / 2048 = 25 percent.
                        val percentage: Int = (downloadedBytes * 100L / totalBytes).toInt()
                        progressDialog.updateProgress(percentage, "$percentage %")
                    }
                }),this)
            }
        }

    }

    companion object {
        const val EXTRA_IS_FOR_REFERRAL = "isForReferral"
    }

}
