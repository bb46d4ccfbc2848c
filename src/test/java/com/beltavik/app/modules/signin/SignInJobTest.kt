/*
 * Runs the phone sign-in journey through the real screens against a BackendServer started before
 * and stopped after each test. The number is typed and the robot button pressed to fetch a
 * captcha; a wrong answer raises a dialog and starts nothing, while the echoed captcha leads to
 * OTPActivity. That activity is then built from the captured intent and checked for sending a code
 * and locking resend, refusing a wrong code without saving a user, and accepting the code the
 * server recorded.
 */
package com.beltavik.app.modules.signin

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.otp.view.OTPActivity
import com.beltavik.app.modules.signin.AuthTestSupport.waitFor
import com.beltavik.app.modules.signin.view.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in by phone: the server's captcha typed back, then the OTP screen sends, counts down and verifies. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    /**
     * New for each test; startServer also clears the singletons that would otherwise keep the
     * previous test's Application.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
    }

    @After
    fun stop() = AuthTestSupport.stopServer(server)

    @Test
    fun captchaThenOtpSignsTheRiderIn() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.binding.txtMobile.binding.editText.setText("55501234")
        signIn.findViewById<View>(R.id.btnIamNotRobot)!!.performClick()
        waitFor { signIn.binding.tvCaptcha.text.isNotEmpty() }

        // A wrong code is refused on the screen, before any request.
        signIn.binding.edCaptcha.setText("wrong")
        signIn.findViewById<View>(R.id.btnLogin)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(signIn).nextStartedActivity)
        ShadowDialog.getLatestDialog().dismiss()

        // Typing back the text shown in tvCaptcha is the correct answer.
        signIn.binding.edCaptcha.setText(signIn.binding.tvCaptcha.text)
        signIn.findViewById<View>(R.id.btnLogin)!!.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the start it returns, so the first non-null one is kept in
        // next; without that a later poll could see null after the start was consumed.
        waitFor { next != null || shadowOf(signIn).nextStartedActivity?.also { next = it } != null }
        assertEquals(OTPActivity::class.java.name, next!!.component?.className)

        // The screen asks for a code at once; resend stays locked during the countdown.
        val otp = Robolectric.buildActivity(OTPActivity::class.java, next).setup().get()
        // Both must hold: the server has recorded a code for this number, and the model shows the
        // resend countdown text.
        waitFor { server.sentOtp("55501234") != null && otp.viewModel.model.resendOTP.isNotEmpty() }
        assertFalse(otp.viewModel.model.canResend)

        // A code that does not match the one sent sets otpFailed and leaves no user saved.
        otp.binding.otp.setText("0000")
        otp.findViewById<View>(R.id.btnSend)!!.performClick()
        waitFor { otp.viewModel.model.otpFailed }
        assertEquals(null, PrefUtils(otp).getUserDetails())

        otp.binding.otp.setText(server.sentOtp("55501234"))
        otp.findViewById<View>(R.id.btnSend)!!.performClick()
        var home: Intent? = null
        // The user is saved and the next screen started at different moments, so both are awaited;
        // the started intent is kept in home as above.
        waitFor { PrefUtils(otp).getUserDetails() != null && (home != null || shadowOf(otp).nextStartedActivity?.also { home = it } != null) }
        assertTrue(PrefUtils(otp).getToken().isNotEmpty())
        // The rider the code created keeps the country code given at sign-in.
        assertEquals("(+974) 55501234", PrefUtils(otp).getUserDetails()!!.getFormattedMobile())
    }
}
