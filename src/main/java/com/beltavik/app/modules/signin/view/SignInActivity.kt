/*
 * Drives the sign-in screen, where the user enters a phone number or email, passes a captcha and
 * is then sent to OTPActivity, or signs in through a social provider instead. `init` wires the
 * input field, the social-provider list and the text watcher to the injected `SignInViewModel`.
 * `onClick` checks the input and the captcha, then calls the view model, which reports back
 * through `onCallSuccess` or `onCallFailure` with a numeric type. The captcha panel, the "not a
 * robot" button and the login button swap visibility as the flow moves from type 41 to type 42.
 * Any edit of the input resets the flow.
 */
package com.beltavik.app.modules.signin.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseAuthActivity
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.showLanguageSelectDialog
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.ActivitySigninBinding
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.configurations.model.SocialAuthItem
import com.beltavik.app.modules.otp.view.OTPActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.signin.viewmodel.SignInViewModel
import com.beltavik.baselibrary.custom.alert.GeneralDialog
import com.beltavik.baselibrary.custom.inputfield.MobileInputField
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.getLocalizedString
import com.beltavik.baselibrary.extensions.showMessage
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject
import org.koin.android.ext.android.inject

class SignInActivity : BaseAuthActivity<ActivitySigninBinding>(R.layout.activity_signin), ApiViewModelCallback {

    /**
     * Set only by `setupWindow`, so it stays 0 until that runs, and `onWindowFocusChanged` then
     * skips its flag handling.
     */
    private var currentApiVersion = 0
    /**
     * The text of the last captcha received on type 41, compared exactly against what the user
     * typed before any server check.
     */
    private var currentCaptha: String = ""
    /**
     * Kept as a field so the OK button's listener can dismiss the same dialog. A new dialog
     * replaces it on each failed captcha check.
     */
    var validationDialog: GeneralDialog? = null
    override fun init(): Boolean {
        socialAuthInit(0)
        // Falls back to "English" when the locale manager returns no current language.
        viewModel.currentLang.set(MyApp.localeManager.currentLanguage(this)?.name ?: "English")
        // An entry with a null `enabled` counts as enabled, so only an explicit false removes it.
        // For example, flags [true, null, false] keep two providers.
        val socialAuthList = ConfigurationManager.socialAuthItem?.filter { it.enabled ?: true }
        // False both when the configuration has no list and when every entry is disabled.
        viewModel.showSocialAuth = !socialAuthList.isNullOrEmpty()
        binding.txtMobile.setDetectionsListener(object : MobileInputField.InputDetectionsListener {
            override fun onInputTypeChanged(isMobileEntering: Boolean) {
                // Copies the field's phone-or-email detection into the view model. The validation
                // messages and the OTP extras later read that mode.
                viewModel.setSelectedType(if (isMobileEntering) viewModel.PHONE_NUMBER else viewModel.EMAIL)
            }
        })
        // The adapter is null when the configuration list is null. Clicks are routed by the
        // provider's type string, and any type other than the three shown does nothing.
        binding.rvSocialAuth.adapter = socialAuthList?.let { socialLoginList ->
            AppRecyclerAdapter(this, socialLoginList as ArrayList<SocialAuthItem>, R.layout.row_social_auth,
                object : OnRecyclerClick<SocialAuthItem> {
                    override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: SocialAuthItem) {
                        when (item.type) {
                            "GOOGLE" -> performAction(loginGoogle)
                            "FACEBOOK" -> performAction(loginFacebook)
                            "TWITTER" -> performAction(loginTwitter)
                        }
                    }
                })
        }
        viewModel.clickListener = this
        binding.signInModel = viewModel

        val msg = intent.getStringExtra("UNAUTHORISED_MESSAGE")

        // The alert shows only when the UNAUTHORISED flag is true and a non-empty message came
        // with it. The title is empty.
        if (intent.getBooleanExtra("UNAUTHORISED", false)) {
            if (msg != null && msg.isNotEmpty()) {
                binding.root.showMessage("", msg.toString(), DisplayType.ALERT)
            }
        }

        binding.txtMobile.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change to the input hides the captcha and login button and shows the robot
            // button again, so changed input needs a new captcha.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.linearCaptcha.visibility = View.GONE
                binding.btnIamNotRobot.visibility = View.VISIBLE
                binding.btnLogin.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        return false
    }

    /**
     * Hides the navigation bar on KITKAT and later.
     */
    private fun setupWindow() {
        currentApiVersion = android.os.Build.VERSION.SDK_INT

        if (currentApiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
            val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window.decorView.systemUiVisibility = flags
            val decorView = window.decorView
            // Hide the navigation again whenever the system brings it back
            decorView
                .setOnSystemUiVisibilityChangeListener { visibility ->
                    if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.systemUiVisibility = flags
                    }
                }
        }
    }

    override fun closeActivity() {
        finishWithTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btnRefereshCaptcha -> {
                // Requests a fresh captcha. The result arrives as type 41 in `onCallSuccess`.
                viewModel.generateRecaptcha(this, this)
            }

            R.id.btnLogin -> {
                // Checks run in order: a valid phone or email, then a non-empty captcha, then a
                // local match. Each failing step shows its own message and stops.
                if (binding.txtMobile?.validate(false) == true) {
                    if (binding.edCaptcha.text.toString().isEmpty()) {
                        validationDialog = this.let {
                            GeneralDialog(it)
                                .setNegativeButton(
                                    it.getLocalizedString(R.string.lbl_ok, ""),
                                    View.OnClickListener {
                                        if (validationDialog != null) {
                                            validationDialog?.dismiss()
                                        }
                                    })
                                .setMessage(it.getLocalizedString(R.string.msg_enter_captcha, ""))
                        }

                            validationDialog?.let { generalDialog ->
                                generalDialog.setCancelable(false)?.show()
                            }

                        // Stops here so an empty captcha never reaches the comparison below.
                        return
                    } else {
                        // Exact, case-sensitive match. For example, typing "ab3" for a shown "aB3"
                        // opens the invalid-captcha dialog. A match goes to `verifyCaptcha`, whose
                        // success arrives as type 42.
                        if (binding.edCaptcha.text.toString() == currentCaptha) {
                            viewModel.verifyCaptcha(this,this,binding.edCaptcha.text.toString())
                        } else {
                            validationDialog = this.let {
                                GeneralDialog(it)
                                    .setNegativeButton(
                                        it.getLocalizedString(
                                            R.string.lbl_ok, ""
                                        ),
                                        View.OnClickListener {
                                            if (validationDialog != null) {
                                                validationDialog?.dismiss()
                                            }
                                        })
                                    .setMessage(it.getLocalizedString(R.string.msg_enter_valid_captcha, ""))
                            }

                        validationDialog?.let { generalDialog ->
                            generalDialog.setCancelable(false)?.show()
                        }
                        }

                    }




                } else {
                    // The error text follows the mode the input field last detected.
                    val message =
                        if (viewModel.selectedInputType.get() == viewModel.PHONE_NUMBER)
                            binding.root.context.getString(R.string.please_enter_valid_phonenumber)
                        else
                            binding.root.context.getString(R.string.please_enter_valid_email)
                    binding.root.showMessage("", message, DisplayType.ALERT)
                }
            }
            R.id.btnIamNotRobot -> {

                // A captcha is requested only after the input validates.
                if (binding.txtMobile?.validate(false) == true) {
                    viewModel.generateRecaptcha(this, this)
                } else {
                    val message =
                        if (viewModel.selectedInputType.get() == viewModel.PHONE_NUMBER)
                            binding.root.context.getString(R.string.please_enter_valid_phonenumber)
                        else
                            binding.root.context.getString(R.string.please_enter_valid_email)
                    binding.root.showMessage("", message, DisplayType.ALERT)
                }
            }
            R.id.textSelectLang -> showLanguageSelectDialog()
        }
    }

    /**
     * Opens OTPActivity for login. `phoneNo` holds whatever was typed in either mode, so in phone
     * mode it goes into "mobile" with an empty "email", and in email mode the reverse. The country
     * code is always sent.
     */
    private fun validateAndLogin() {
        val email =
            if (viewModel.selectedInputType.get() == viewModel.EMAIL) viewModel.phoneNo.get() else ""

        startWithTransition(
            AnkoInternals.createIntent(
                this,
                OTPActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    OTPActivity.EXTRA_OTP_FOR_MOBILE to (viewModel.selectedInputType.get() == viewModel.PHONE_NUMBER),
                    OTPActivity.EXTRA_OTP_FOR_LOGIN to true,
                    "mobile" to if (viewModel.selectedInputType.get() == viewModel.PHONE_NUMBER) viewModel.phoneNo.get() else "",
                    "mobileCode" to viewModel.countryCode.get(),
                    "email" to email
                )
            )
        )
    }

    override fun socialLoginResponce(account: JSONObject, isAuthenticate: Boolean) {
        // A known account is signed in already; a new one is created first (type 43).
        if (isAuthenticate) onCallSuccess(43, null) else viewModel.socialSignUp(this, this, account)
    }

    /**
     * Routes the view model's success callbacks by type code. Types other than 41, 42 and 43 are
     * ignored.
     */
    override fun onCallSuccess(type: Int, message: String?) {
        when (type) {
            // captcha generated
            41 -> {
                binding.linearCaptcha.visibility = View.VISIBLE
                binding.btnIamNotRobot.visibility = View.GONE
                binding.btnLogin.visibility = View.VISIBLE
                // Stored before display so the login check compares against exactly the text
                // shown.
                currentCaptha = viewModel.captcha.get().toString()
                binding.tvCaptcha.text = viewModel.captcha.get().toString()
            }
            // social account signed in
            43 -> {
                // Referral is skipped only when the stored user details say
                // `isRegisteredFirstTime` is false. Missing details give null, which is not equal
                // to false, so referral is not skipped.
                prefUtils.setSkipReferral(prefUtils.getUserDetails()?.isRegisteredFirstTime == false)
                UserNavigationHelper.navigateUser(prefUtils, this, UserNavigationHelper.Options())
            }
            // captcha verified
            42 -> {
                // OTPActivity is started first, then the panel is reset and the captcha cleared,
                // so returning to this screen shows the robot button with an empty field.
                validateAndLogin()
                binding.linearCaptcha.visibility = View.GONE
                binding.btnIamNotRobot.visibility = View.VISIBLE
                binding.btnLogin.visibility = View.GONE
                binding.edCaptcha.text.clear()
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-hides navigation each time the window regains focus, once `currentApiVersion` is at
        // least KITKAT.
        if (currentApiVersion >= android.os.Build.VERSION_CODES.KITKAT && hasFocus) {
            binding.root.requestFocus()
            val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window.decorView.systemUiVisibility = flags
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Shows the message under the app name for any failure type. A null message shows nothing.
        message?.let { binding.root.showMessage(getString(R.string.lbl_app_name), it, DisplayType.ALERT) }
    }

    override fun onBackPressed() {
        return super.onBackPressed()
    }

    /**
     * Injected lazily by Koin, so the first access in `init` creates it.
     */
    val viewModel: SignInViewModel by inject()
}
