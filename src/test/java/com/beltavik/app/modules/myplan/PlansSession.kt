package com.beltavik.app.modules.myplan

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The stand-in backend of one test class (a @ClassRule): started before its first test, stopped after its last. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
    }

    override fun after() = server.stop()
}

/** A signed-in rider on the stand-in backend, and the screens the tests open for it. */
class PlansSession(private val backend: BackendServer, loginId: String, voucher: String? = null) {

    val prefs = PrefUtils(RuntimeEnvironment.getApplication())
    val service = ApiProviderImpl(prefs.also { AuthTestSupport.resetAppSingletons() }).getNetworkService()

    init {
        System.setProperty("beltavik.backend.url", backend.url())
        service.signIn(SignInReq(loginId, 1, null, null)).execute()
        prefs.saveUserDetails(service.verifyMasterLogin(VerifyMasterLoginReq(loginId, backend.sentOtp(loginId)!!)).execute().body()!!.data)
        voucher?.let { service.applyPromoCode(ApplyPromoCodeReq(it, null)).execute() }
    }

    private val screens = ArrayList<ActivityController<FragmentContainerActivity>>()

    fun open(cls: Class<out Fragment>, bundle: Bundle? = null): Activity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java,
            UserNavigationHelper.containerIntent(RuntimeEnvironment.getApplication(), cls, bundle, null))
            .also { screens.add(it) }.setup().get()

    /** Runs the main looper until [done] holds, as the network answers arrive. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Presses the positive button of the alert on screen, once it shows. */
    fun confirmDialog() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.blDialogPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Ends the screens, which leaves EventBus, and the backend setting. */
    fun close() {
        screens.forEach { it.destroy() }
        System.clearProperty("beltavik.backend.url")
    }
}
