/*
 * Drives the referral screen against a local BackendServer. A rider is signed in, and one sync
 * call's settings and user are saved to prefs. FragmentContainerActivity is then launched hosting
 * ReferralFragment. The test waits for the invitation text and checks the shown code against the
 * stored user's senderReferralCode. It then checks that the share button starts a chooser wrapping
 * a send intent of message and code. The server is stopped in finally, so a failed assertion still
 * clears it and its URL properties.
 */
package com.beltavik.app.modules.referal

import android.content.Intent
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.referal.view.ReferralFragment
import com.beltavik.app.modules.signin.AuthTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The referral screen shows the invitation and a code, and shares both. */
@RunWith(RobolectricTestRunner::class)
class ReferralJobTest {

    @Test
    fun showsAndSharesTheRidersCode() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            AuthTestSupport.signIn(server, app)
            val prefs = PrefUtils(app)
            // The sync is stored before the activity is built, so the saved settings and user
            // already exist when the fragment is created; the chained !! fail the test at once if
            // the reply has no body, data or settings.
            ApiProviderImpl(prefs).getNetworkService().sync(SyncReq()).execute().body()!!.data!!
                .let { prefs.saveSettings(it.setting!!); prefs.updateUserInfo(it.user) }
            val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java,
                Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, ReferralFragment::class.java.name))
                .setup()
            val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ReferralFragment
            // waitFor pumps the main looper every 20 ms for up to 10 seconds and fails the test if
            // the message is still empty by then.
            AuthTestSupport.waitFor { fragment.binding.txtReferralMessage.text.isNotEmpty() }
            val message = fragment.binding.txtReferralMessage.text.toString()
            assertTrue(message.contains("5"))
            // The rider's own code to share is senderReferralCode.
            val code = fragment.binding.txtReferralCode.text.toString()
            assertEquals(prefs.getUserDetails()!!.senderReferralCode, code)
            assertTrue(code.startsWith("REF"))

            fragment.binding.btnShare.performClick()
            // The share click is expected to start a chooser; the intent actually sent sits inside
            // it under EXTRA_INTENT.
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // Worked case: a message M and a code C give the shared text "M\nC", message first and
            // code on its own line.
            assertEquals("$message\n$code", send.getStringExtra(Intent.EXTRA_TEXT))
            // The activity is taken through pause, stop and destroy before finally stops the
            // server it was talking to.
            controller.pause().stop().destroy()
        } finally {
            AuthTestSupport.stopServer(server)
        }
    }
}
