/*
 * Opens FalconDeepLinkActivity with a VIEW intent whose last path segment is a referral code, then
 * waits until any next screen is started. It checks that this segment was saved in prefs as the
 * last referral and that the started intent names a component. Which screen comes next is left
 * unchecked.
 */
package com.beltavik.app.modules.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.splash.view.FalconDeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A referral deep link keeps its code for later and the app goes on to its next screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    @Test
    fun referralLinkSavesCodeAndNavigates() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://beltavik.page.link/CODE123"))
                .setClass(app, FalconDeepLinkActivity::class.java)
            Robolectric.buildActivity(FalconDeepLinkActivity::class.java, intent).setup()

            var next: Intent? = null
            // Each poll also advances the main looper's clock by 200 ms so delayed messages run,
            // and keeps the first started intent because nextStartedActivity removes it from the
            // list.
            AuthTestSupport.waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                if (next == null) next = shadowOf(app).nextStartedActivity
                next != null
            }
            assertEquals("CODE123", PrefUtils(app).getLastReferral())
            assertNotNull(next!!.component)
        } finally {
            AuthTestSupport.stopServer(server)
        }
    }
}
