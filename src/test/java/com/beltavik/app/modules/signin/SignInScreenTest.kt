/*
 * Covers the sign-in screen's edge cases with a BackendServer per test. Cleanup also restores the
 * default Locale and clears the account property. Helpers open SignInActivity with an optional
 * intent, read and dismiss the top dialog's message, and lay out a RecyclerView so a row exists to
 * click. Separate tests cover the captcha messages and a forced logout whose server message
 * reaches a new sign-in screen. Others cover a Google account created on first sign-in and
 * recognised on the second, a Facebook sign-up with email and name, and a chosen language saved
 * and applied on the next open.
 */
package com.beltavik.app.modules.signin

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefKeys
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.signin.AuthTestSupport.waitFor
import com.beltavik.app.modules.signin.view.SignInActivity
import com.google.android.gms.auth.api.signin.SignInHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import java.util.Locale

/** The sign-in screen: captcha rules, the forced-logout notice, social accounts and the language. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the Application of the running test rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when the test instance is built, so stop can restore the default after a test changes
     * it.
     */
    private val locale = Locale.getDefault()

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
    }

    @After
    fun stop() {
        System.clearProperty("stubs.signin.account")
        Locale.setDefault(locale)
        AuthTestSupport.stopServer(server)
    }

    private fun open(intent: Intent = Intent(app, SignInActivity::class.java)) =
        Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()

    /** The message of the alert on top, which the test then closes. */
    private fun alert(): String {
        val dialog = ShadowDialog.getLatestDialog()
        // The !! fails the test when the top dialog has no blDialogMessage view.
        val text = dialog.findViewById<TextView>(R.id.blDialogMessage)!!.text.toString()
        dialog.dismiss()
        return text
    }

    /**
     * Measuring and laying out at an exact 1080 by 1920 lets the adapter bind the rows that fit; a
     * position that is not bound gives null from findViewHolderForAdapterPosition and fails at the
     * !!.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun invalidNumberEmptyAndWrongCaptchaGiveTheirMessages() {
        val signIn = open()
        // A two-digit number is refused with the invalid-number alert before a captcha is fetched.
        signIn.binding.txtMobile.binding.editText.setText("12")
        signIn.binding.btnIamNotRobot.performClick()
        assertEquals(app.getString(R.string.please_enter_valid_phonenumber), alert())

        signIn.binding.txtMobile.binding.editText.setText("55501234")
        signIn.binding.btnIamNotRobot.performClick()
        waitFor { signIn.binding.tvCaptcha.text.isNotEmpty() }
        // Login with the captcha field empty gives msg_enter_captcha; the shown text with one
        // extra character gives msg_enter_valid_captcha, and neither case starts an activity.
        signIn.binding.btnLogin.performClick()
        assertEquals(app.getString(R.string.msg_enter_captcha), alert())
        signIn.binding.edCaptcha.setText(signIn.binding.tvCaptcha.text.toString() + "X")
        signIn.binding.btnLogin.performClick()
        assertEquals(app.getString(R.string.msg_enter_valid_captcha), alert())
        assertNull(shadowOf(signIn).nextStartedActivity)
    }

    @Test
    fun forcedLogoutShowsTheServersMessageOnSignIn() {
        val prefs = PrefUtils(app)
        // With this token the server refuses the call, and handling that refusal starts an
        // activity from the Application; the test opens SignInActivity with that very intent and
        // expects the server's message as the alert.
        prefs.saveToken("expired-token")
        // The call is cast to Call<Any> to fit getNetworkCall<Any>; both callbacks are empty
        // because only the started activity is checked.
        @Suppress("UNCHECKED_CAST")
        val call = ApiProviderImpl(prefs).getNetworkService().getCurrentPlan() as Call<Any>
        ApiProviderImpl(prefs).getNetworkCall<Any>().makeCall(call,
            object : NetworkCallback<Any> {
                override fun onSuccessResponse(response: Any) {}
                override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {}
            })
        var next: Intent? = null
        waitFor { next != null || shadowOf(app).nextStartedActivity?.also { next = it } != null }
        open(next!!)
        assertEquals("Your session has expired, please sign in again.", alert())
    }

    @Test
    fun socialAccountIsCreatedOnceThenSignedIn() {
        // The saved user's email equals this property; with no name property the name becomes the
        // part before the @.
        System.setProperty("stubs.signin.account", "ann@example.com")
        val prefs = PrefUtils(app)
        // A local function so both sign-ins repeat the same steps: click the first social row,
        // build the sign-in hub from the requested intent, hand its result back to SignInActivity,
        // then wait for the screen started next.
        fun signInWithGoogle(): Intent {
            val signIn = open()
            signIn.binding.rvSocialAuth.row(0).performClick()
            val google = shadowOf(signIn).nextStartedActivityForResult
            // Popping it keeps the waitFor below from taking the hub start for the next screen.
            shadowOf(signIn).nextStartedActivity   // the same start, in the other list
            val hub = Robolectric.buildActivity(SignInHubActivity::class.java, google.intent).setup().get()
            // Delivers the hub's result code and intent to SignInActivity as the answer to the
            // request it made.
            shadowOf(signIn).receiveResult(google.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
            var next: Intent? = null
            waitFor { next != null || shadowOf(signIn).nextStartedActivity?.also { next = it } != null }
            return next!!
        }
        // A new account is created and goes on to the sign-up steps (referral first).
        assertEquals(EditProfileActivity::class.java.name, signInWithGoogle().component!!.className)
        val user = prefs.getUserDetails()!!
        assertEquals("ann@example.com", user.email)
        assertEquals("ann", user.name)

        // The same account again is known: signed in as the same rider, past the referral step.
        prefs.clearPref()
        // clearPref drops token and user so this sign-in starts signed out; the server still knows
        // the account, so the same id returns and the route skips the referral step.
        assertEquals(FragmentContainerActivity::class.java.name, signInWithGoogle().component!!.className)
        assertEquals(user.id, prefs.getUserDetails()!!.id)
        assertFalse(prefs.getToken().isEmpty())
    }

    @Test
    fun aFacebookAccountSignsUpWithItsEmailAndName() {
        System.setProperty("stubs.signin.account", "bob@example.com")
        System.setProperty("stubs.signin.name", "Bob Stone")
        try {
            val signIn = open()
            // The row is located by filtering the configured social items to those whose enabled
            // is not false, a null enabled counting as shown, then finding the first FACEBOOK
            // entry.
            val facebook = ConfigurationManager.socialAuthItem!!.filter { it.enabled ?: true }.indexOfFirst { it.type == "FACEBOOK" }
            signIn.binding.rvSocialAuth.row(facebook).performClick()
            var next: Intent? = null
            waitFor { next != null || shadowOf(signIn).nextStartedActivity?.also { next = it } != null }
            assertEquals(EditProfileActivity::class.java.name, next!!.component!!.className)
            val user = PrefUtils(app).getUserDetails()!!
            assertEquals("bob@example.com", user.email)
            assertEquals("Bob Stone", user.name)
        } finally {
            // Only the name property is cleared here; stop clears the account property after every
            // test.
            System.clearProperty("stubs.signin.name")
        }
    }

    @Test
    fun chosenLanguageIsSavedAndApplied() {
        val signIn = open()
        // English is shown before any language has been saved.
        assertEquals("English", signIn.viewModel.currentLang.get())
        signIn.binding.textSelectLang.performClick()
        // Row 1 of the language dialog's list is the one that saves the code ar.
        val list = ShadowDialog.getLatestDialog().findViewById<View>(R.id.recyclerView)
        (list as com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout).recycler.row(1).performClick()

        assertEquals("ar", PrefUtils(app).getString(PrefKeys.FILE_USER_PREF, PrefKeys.KEY_LANGUAGE))
        // A second SignInActivity shows the saved language applied both to its resources' locale
        // and to the label.
        val again = open()
        assertEquals("ar", again.resources.configuration.locales[0].language)
        assertEquals("العربية", again.viewModel.currentLang.get())
    }
}
