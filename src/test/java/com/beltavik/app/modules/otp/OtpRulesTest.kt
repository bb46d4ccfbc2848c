/*
 * Opens OTPActivity with the extras the sign-in screen passes, against a backend that records each
 * code it sends. The tests check the address each mode shows and sends to, the 60-second resend
 * lock driven by main-looper time, and the server's error text on a wrong code. A fresh server is
 * started and stopped around each test.
 */
package com.beltavik.app.modules.otp

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.modules.otp.view.OTPActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.AuthTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The OTP screen's rules: the mode its extras select, the 60 s resend lock, the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class OtpRulesTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
    }

    @After
    fun stop() = AuthTestSupport.stopServer(server)

    /** The OTP screen as the sign-in screen opens it. */
    private fun open(byMobile: Boolean, id: String): OTPActivity {
        // Both mobile and email extras are always set, with the unused one empty. The mode comes
        // from EXTRA_OTP_FOR_MOBILE.
        val intent = Intent(app, OTPActivity::class.java)
            .putExtra(OTPActivity.EXTRA_OTP_FOR_MOBILE, byMobile).putExtra(OTPActivity.EXTRA_OTP_FOR_LOGIN, true)
            .putExtra("mobile", if (byMobile) id else "").putExtra("mobileCode", "+974").putExtra("email", if (byMobile) "" else id)
        return Robolectric.buildActivity(OTPActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachModeSendsTheCodeToItsOwnAddress() {
        val byMobile = open(true, "55507777")
        // Opening the screen sends the code by itself. sentOtp turns non-null once the request has
        // reached the server.
        waitFor { server.sentOtp("55507777") != null }
        // In mobile mode the message joins the country code and number with a space.
        assertEquals("+974 55507777", byMobile.binding.txtOtpMessage.text.toString())

        val byEmail = open(false, "bob@example.com")
        waitFor { server.sentOtp("bob@example.com") != null }
        assertEquals("bob@example.com", byEmail.binding.txtOtpMessage.text.toString())
    }

    @Test
    fun resendUnlocksAfterSixtySecondsAndAWrongCodeShowsTheServersMessage() {
        val otp = open(true, "55508888")
        // The countdown text appears once the send has completed. From then on resend stays
        // disabled.
        waitFor { otp.binding.txtResend.text.isNotEmpty() }
        val first = server.sentOtp("55508888")!!
        assertFalse(otp.binding.txtResend.isEnabled)
        // After 30 of the 60 seconds, 30 remain. Another 31 seconds, 61 in all, passes the lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(app.getString(R.string.lbl_resend_code_in, 30L), otp.binding.txtResend.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(otp.binding.txtResend.isEnabled)
        assertEquals(app.getString(R.string.lbl_resend_code), otp.binding.txtResend.text.toString())

        otp.binding.txtResend.performClick()
        // A resend starts a new lock, so the button turns disabled again.
        waitFor { !otp.binding.txtResend.isEnabled }
        val second = server.sentOtp("55508888")!!
        // The code sent before the resend no longer counts.
        otp.binding.otp.setText(if (first != second) first else "%04d".format((second.toInt() + 1) % 10000))
        waitFor { otp.binding.txtWrong.visibility == View.VISIBLE }
        assertEquals("The code is not valid", otp.binding.txtWrong.text.toString())
    }
}
