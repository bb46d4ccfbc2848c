package com.beltavik.app.modules.findride

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.util.LOGIN_PRIMARY_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.findride.api.EndRideReq
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.findride.view.BottomSafetyInstructionFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.reportissue.view.BottomReportIssueFragment
import com.beltavik.app.modules.ridesummary.view.RideSummaryFragment
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the home screen opens on: a running ride, a ride to pay; and the issue report from its action bar. */
@RunWith(RobolectricTestRunner::class)
class RideOnOpenJobTest {
    private lateinit var server: BackendServer
    private val screens = ArrayList<ActivityController<*>>()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val service get() = ApiProviderImpl(PrefUtils(app)).getNetworkService()

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
        System.setProperty("beltavik.socket.url", server.socketUrl())
        AuthTestSupport.signIn(server, app, "55508888")
        service.updateProfile(UpdateProfileReq().apply { firstName = "Rider" }).execute()
        service.applyVoucherCode(ApplyPromoCodeReq("WELCOME20", null)).execute()
        service.addCard("tok_4242").execute()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2854; longitude = 51.5310; time = System.currentTimeMillis()
        })
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
        AuthTestSupport.stopServer(server)
        System.clearProperty("beltavik.socket.url")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The app's routing on open, which syncs the rider's state before it picks the screen. */
    private fun synced() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        UserNavigationHelper.navigateUser(PrefUtils(app), host, UserNavigationHelper.Options())
        waitFor { host.isFinishing }
    }

    private fun home(): FindRideFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.mainContainer) as FindRideFragment
    }

    private fun startRide() = service.startRide(StartRideReq().apply {
        scooterId = "QR1001"; userLocation = arrayListOf(51.5310, 25.2854)
    }).execute().body()!!.data!!

    @Test
    fun aRunningRideReopensOnItsTimerUnderTheSafetyChecklist() {
        val ride = startRide()
        synced()
        val fragment = home()
        waitFor { fragment.binding.scooterRideTime.visibility == View.VISIBLE }
        assertEquals(ride.id, fragment.viewModel.rideApiItem?.id)

        // The checklist shows once for this ride and only closes once ticked.
        val main = fragment.requireActivity() as MainActivity
        val checklist = main.supportFragmentManager.fragments.filterIsInstance<BottomSafetyInstructionFragment>().first()
        assertTrue(main.bottomsheetContainer.viewVisible())
        checklist.binding.btnCheckComplete.performClick()
        assertTrue(main.bottomsheetContainer.viewVisible())
        checklist.binding.imgCheckBox.performClick()
        checklist.binding.btnCheckComplete.performClick()
        waitFor { !main.bottomsheetContainer.viewVisible() }
    }

    @Test
    fun anUnpaidRideOpensItsSummaryToPay() {
        val ride = startRide()
        service.endRide(EndRideReq().apply { rideId = ride.id }).execute()
        synced()
        val main = home().requireActivity()
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val summary = shadowOf(main).nextStartedActivityForResult
        assertEquals(RideSummaryFragment::class.java.name, summary.intent.getStringExtra("class_name"))
        assertTrue(summary.intent.getBundleExtra("bundle")!!.getString(RideSummaryFragment.EXTRA_RIDE_ITEM)!!.contains(ride.id!!))
    }

    @Test
    fun anIssueReportReachesTheBackend() {
        val fragment = home()
        val main = fragment.requireActivity() as MainActivity
        fragment.binding.findRideActionView.findViewById<View>(R.id.imgWarning)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomReportIssueFragment>().first()
        sheet.binding.txtQrNumber.setText("QR1002")
        val parts = sheet.binding.scooterDamage.findViewById<RecyclerView>(R.id.recyclerStart)!!
        parts.measure(0, 0); parts.layout(0, 0, 500, 1000)
        parts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.binding.txtDescription.setText("Brakes are loose")
        sheet.binding.btnSubmit.performClick()
        waitFor { server.reports().isNotEmpty() && !main.bottomsheetContainer.viewVisible() }
        val report = server.reports()[0]
        assertEquals("QR1002", report.get("qrNumber").asString)
        assertEquals("2", report.get("categoryId").asString)
        assertEquals("Brakes are loose", report.get("description").asString)
        assertEquals(51.5310, report.getAsJsonArray("location")[0].asDouble, 1e-6)
    }
}
