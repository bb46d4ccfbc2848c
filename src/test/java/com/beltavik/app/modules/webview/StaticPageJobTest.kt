/*
 * Checks that a page needing acceptance is fetched from the server by its code and that accepting
 * it returns that code to the caller. AgreementHelper.navigateUser is started from a fragment on a
 * plain host activity. The launch intent it records is then replayed to build
 * FragmentContainerActivity, which hosts WebViewFragment. The test reads the loaded HTML through
 * the WebView shadow and the result through the activity shadow.
 */
package com.beltavik.app.modules.webview

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.STATIC_PAGES
import com.beltavik.app.modules.agreement.helper.AgreementHelper
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.webview.view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page to accept: loaded by its code from the server, and the acceptance handed back. */
@RunWith(RobolectricTestRunner::class)
class StaticPageJobTest {
    /**
     * Set up fresh for each test in start and stopped in stop.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
    }

    @After
    fun stop() = AuthTestSupport.stopServer(server)

    @Test
    fun termsPageLoadsByCodeAndAcceptingReturnsTheCode() {
        // A bare FragmentActivity serves only as the starter whose launched intents Robolectric
        // records.
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // Added headless under a tag and committed with commitNow, so the fragment is attached
        // before navigateUser uses it to start an activity for a result.
        opener.supportFragmentManager.beginTransaction().add(fragment, "opener").commitNow()
        AgreementHelper.navigateUser(fragment, STATIC_PAGES.TERMS_CONDITION, R.string.lbl_terms_and_condition)

        // Replays the intent recorded by navigateUser, so the page is built exactly as the helper
        // asked for it.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            shadowOf(opener).nextStartedActivityForResult.intent).setup().get()
        val web = page.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WebViewFragment
        // The content arrives asynchronously, so the test polls until loadDataWithBaseURL has been
        // called at least once.
        AuthTestSupport.waitFor { shadowOf(web.binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web.binding.webView).lastLoadDataWithBaseURL.data.contains("terms condition"))

        // Accepting must finish the page with RESULT_OK and carry the page code under
        // EXTRA_ACCEPTED_CODE.
        web.binding.btnAccept.performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(STATIC_PAGES.TERMS_CONDITION, shadowOf(page).resultIntent.getStringExtra(AgreementHelper.EXTRA_ACCEPTED_CODE))
    }
}
