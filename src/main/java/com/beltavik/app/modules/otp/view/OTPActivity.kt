/*
 * Runs an OTP entry screen. init fills an OTPModel from intent extras and stored preferences,
 * binds it to the layout, and at once asks the view model for a code by routing through the resend
 * click. Entry goes through validateAndSend, which runs from the send button, from completing the
 * OTP view, or indirectly from an EventBus event that fills the code in. Request results come back
 * through ApiViewModelCallback: success of type 1 starts the countdown, success of type 5 upserts
 * the push player id and then navigates, and failures show either an inline OTP error or an alert.
 * onDestroy stops the countdown.
 */
package com.beltavik.app.modules.otp.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.validators.EmptyValidator
import com.beltavik.app.databinding.ActivityOtpBinding
import com.beltavik.app.modules.otp.model.OTPModel
import com.beltavik.app.modules.otp.viewmodel.OTPViewModel
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.otpview.OnOtpCompletionListener
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.hideKeyboard
import com.beltavik.baselibrary.extensions.showMessage
import com.onesignal.OneSignal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class OTPActivity : BaseActivity<ActivityOtpBinding>(R.layout.activity_otp),
    ApiViewModelCallback {

    val viewModel: OTPViewModel by inject()
    var userPlayerId: String? = null
    /**
     * Assigned in init before validateAndSend can run. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validator: EmptyValidator

    companion object {
        val EXTRA_OTP_FOR_MOBILE = "isOtpForMobileVerification"
        val EXTRA_OTP_FOR_LOGIN = "isOtpForLogin"
    }

    override fun init(): Boolean {
        validator =
            EmptyValidator(binding.root, getString(R.string.lbl_otp))
        // Must be created before the extras are written into it and before it is bound to the
        // layout below.
        viewModel.model = OTPModel(this)
        if (intent.hasExtra("email")) {
            viewModel.model.email = intent.getStringExtra("email") ?: ""
        }
        if (intent.hasExtra("mobile")) {
            viewModel.model.mobile = intent.getStringExtra("mobile") ?: ""
        }
        if (intent.hasExtra("mobileCode")) {
            viewModel.model.mobileCode = intent.getStringExtra("mobileCode") ?: ""
        }
        viewModel.model.referralCode = prefUtils.getLastReferral()
        viewModel.model.isMobileVerification =
            intent.getBooleanExtra(EXTRA_OTP_FOR_MOBILE, false)
        viewModel.model.isForLogin = intent.getBooleanExtra(EXTRA_OTP_FOR_LOGIN, false)
        viewModel.model.titleMessage = getString(R.string.msg_enter_otp_code)
        viewModel.model.isVerified = true
        // Completing the last digit runs the same validation and verification as pressing the send
        // button.
        binding.otp.setOtpCompletionListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String) {
                validateAndSend()
            }
        })
        binding.otpModel = viewModel.model
        // Requests a code as soon as the screen opens and clears any old OTP first. The model is
        // already bound, so the cleared field shows at once.
        onClick(binding.txtResend)
        // userPlayerId is still null here, so it takes the current subscription userId whenever
        // that id is not null.
        val status = OneSignal.getPermissionSubscriptionState()
        val playerId = userPlayerId
        if (playerId != status.subscriptionStatus.userId) {
            userPlayerId = status.subscriptionStatus.userId
        }
        return true
    }

    override fun closeActivity() {
        finishWithTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtResend -> {
                viewModel.model.otp=""
                viewModel.signIn(binding.root.context, this)
            }
            R.id.btnSend -> {
                validateAndSend()
            }
            R.id.imgBack -> {
                closeActivity()
            }
        }
    }

    private fun validateAndSend() {
        viewModel.model.otp = binding.otp.text.toString()
        val valid = validator.isValid(viewModel.model.otp)
        validator.onResult(valid)
        // validator.isValid returns an Int, and only 1 lets verification go ahead. Any other value
        // leaves the code unsent.
        if (valid == 1) {
            viewModel.verifyMasterLogin(this, this, prefUtils)
        }
    }

    override fun onCallSuccess(requestType: Int, successMessage: String?) {
        when (requestType) {
            1 -> {
                viewModel.startCountDown()
            }
            5 -> {
                // Navigation waits until the player id upsert calls back.
                viewModel.upsertPlayerId(binding.root.context, userPlayerId) {
                    // Set to true only when user details exist and isRegisteredFirstTime is false.
                    // Missing details give false.
                    prefUtils.setSkipReferral(prefUtils.getUserDetails() != null && !prefUtils.getUserDetails()!!.isRegisteredFirstTime)
                    UserNavigationHelper.navigateUser(
                        prefUtils,
                        this,
                        UserNavigationHelper.Options().apply {
                            // Only a guest user is sent to the welcome screen. Null user details
                            // count as false.
                            welcomeScreen = (prefUtils.getUserDetails()
                                ?.isGuestUser() == true)
                        }
                    )
                }
            }
        }
    }

    override fun onCallFailure(requestType: Int, failureMessage: String?, errorCode: Int) {
        // Hides the keyboard before either kind of error is shown.
        binding.root.hideKeyboard()
        when (requestType) {
            5 -> {
                // A type 5 failure is shown inline through the bound model instead of as an alert.
                // A null message becomes an empty string.
                viewModel.model.otpFailed = true
                viewModel.model.otpFailedMsg = failureMessage ?: ""
            }
            else -> {
                // For any other request type, a null message shows nothing at all.
                failureMessage?.let {
                    binding.root.showMessage(
                        getString(R.string.lbl_app_name),
                        failureMessage,
                        DisplayType.ALERT
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // The resend countdown would otherwise keep ticking into this screen's model.
        viewModel.stopCountDown()
        super.onDestroy()
    }

    /**
     * Not sticky, so an event posted while this activity is not subscribed is not replayed. It is
     * delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: ActivityEvent.OnOTPReceived) {
        // Updates both the model and the OTP view, so the two stay in agreement.
        viewModel.model.otp = event.otp
        binding.otp.setText(event.otp)
    }
}
