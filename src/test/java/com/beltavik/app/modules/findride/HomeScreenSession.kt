package com.beltavik.app.modules.findride

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The stand-in backend, a GPS fix at its fleet's centre, a rider, and the screens the home-screen tests open. */
class HomeScreenSession {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: BackendServer = AuthTestSupport.startServer()
    val service get() = ApiProviderImpl(PrefUtils(app)).getNetworkService()
    private val screens = ArrayList<ActivityController<*>>()

    init {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2854; longitude = 51.5310; time = System.currentTimeMillis()
        })
    }

    /** Signs a rider in, named unless [name] is null, with [voucher] in the wallet and a card unless told not to; then the app opens. */
    fun rider(mobile: String = "55507777", name: String? = "Rider", voucher: String? = "WELCOME20", card: Boolean = true) {
        AuthTestSupport.signIn(server, app, mobile)
        name?.let { service.updateProfile(UpdateProfileReq().apply { firstName = it }).execute() }
        voucher?.let { service.applyVoucherCode(ApplyPromoCodeReq(it, null)).execute() }
        if (card) service.addCard("tok_4242").execute()
        synced()
    }

    /** The app's routing on open, which syncs the rider's state before it picks the screen. */
    fun synced() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        UserNavigationHelper.navigateUser(PrefUtils(app), host, UserNavigationHelper.Options())
        waitFor { host.isFinishing }
    }

    fun home(): FindRideFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.mainContainer) as FindRideFragment
    }

    /** Opens [intent]'s screen over the one in front, which Android pauses first. */
    fun open(intent: Intent): FragmentContainerActivity {
        screens.lastOrNull()?.takeIf { resumed(it) }?.pause()
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { screens.add(it) }.get()
    }

    private fun resumed(screen: ActivityController<*>) =
        (screen.get() as ComponentActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun clickDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    /** Runs the main looper, its clock with the wall clock, until [condition] holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    fun close() {
        screens.forEach { if (resumed(it)) it.pause(); it.stop().destroy() }
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
        AuthTestSupport.stopServer(server)
    }
}
