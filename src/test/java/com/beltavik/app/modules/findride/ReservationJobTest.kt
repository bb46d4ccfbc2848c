package com.beltavik.app.modules.findride

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.RIDE_BOOKING_STATUS
import com.beltavik.app.modules.findride.api.CommandReq
import com.beltavik.app.modules.findride.api.ReserveScooterReq
import com.beltavik.app.modules.findride.view.BottomCompleteProfileFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.ridesummary.view.RideSummaryFragment
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.extensions.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A reservation made from the home screen: ring and torch, cancel, expiry; the profile gate before it. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobTest {
    private lateinit var server: BackendServer
    private val screens = ArrayList<ActivityController<*>>()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val service get() = ApiProviderImpl(PrefUtils(app)).getNetworkService()

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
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
    }

    /** Runs the main looper, its clock with the wall clock, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** A rider with a card and 20 in the wallet, named unless [name] is null, synced as the app does on open. */
    private fun rider(name: String? = "Rider") {
        AuthTestSupport.signIn(server, app, "55507777")
        name?.let { service.updateProfile(UpdateProfileReq().apply { firstName = it }).execute() }
        service.applyVoucherCode(ApplyPromoCodeReq("WELCOME20", null)).execute()
        service.addCard("tok_4242").execute()
        synced()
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

    private fun clickDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    /** Reserves the nearest vehicle as its details screen hands it back, confirming the price. */
    private fun reserve(fragment: FindRideFragment) {
        waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
            Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        clickDialogButton(R.id.blDialogPositive)
        waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
    }

    @Test
    fun ringAndTorchReachTheReservedVehicle() {
        rider()
        val fragment = home()
        reserve(fragment)
        fragment.binding.reservationView.findViewById<View>(R.id.imgRing)!!.performClick()
        fragment.binding.reservationView.findViewById<View>(R.id.imgTorch)!!.performClick()
        waitFor { server.commands().size == 2 }
        assertEquals(setOf(CommandReq.BUZZ, CommandReq.LIGHT_ON), server.commands().map { it.get("command").asInt }.toSet())
        val vehicle = fragment.viewModel.rideApiItem!!.scooterItem!!.id
        server.commands().forEach { assertEquals(vehicle, it.get("vehicleId").asString) }
    }

    @Test
    fun cancellingFreesTheVehicleAndResetsTheMap() {
        rider()
        val fragment = home()
        reserve(fragment)
        fragment.binding.reservationView.findViewById<View>(R.id.btnCancel)!!.performClick()
        clickDialogButton(R.id.blDialogPositive)
        // Cancelled within the free minutes: nothing to pay, the map is back to nearby vehicles.
        waitFor { fragment.binding.reservationView.visibility != View.VISIBLE && fragment.viewModel.rideApiItem == null }
        waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        assertTrue(fragment.binding.findRideActionView.visibility == View.VISIBLE)
        assertNull(service.sync(SyncReq()).execute().body()!!.data!!.activeRide)
    }

    @Test
    fun aReservationRunningOutOpensItsSummary() {
        rider()
        val ride = service.reserveScooter(ReserveScooterReq().apply { vehicleId = "scooter1" }).execute().body()!!.data!!
        // Held until seconds before its limit (10 minutes), then the app is opened on it.
        server.reservedAgo(ride.id!!, 10 * 60 - 8)
        synced()
        val fragment = home()
        waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
        val main = fragment.requireActivity()
        // The countdown runs out: the expired reservation comes back from the sync with its fare to pay.
        val started = ArrayList<Intent>()
        waitFor {
            generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.forEach { started.add(it) }
            started.any { it.getStringExtra("class_name") == RideSummaryFragment::class.java.name }
        }
        val summary = started.first { it.getStringExtra("class_name") == RideSummaryFragment::class.java.name }
        val expired = summary.getBundleExtra("bundle")!!.getString(RideSummaryFragment.EXTRA_RIDE_ITEM)!!
        assertTrue(expired, expired.contains(ride.id!!) && expired.contains("\"status\":${RIDE_BOOKING_STATUS.CANCELLED}"))
        assertTrue(fragment.binding.reservationView.visibility != View.VISIBLE)
    }

    @Test
    fun aRiderWithoutANameIsAskedToCompleteTheProfile() {
        rider(name = null)
        val fragment = home()
        waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
            Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        shadowOf(Looper.getMainLooper()).idle()
        val main = fragment.requireActivity() as MainActivity
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomCompleteProfileFragment>().first()
        assertTrue(main.bottomsheetContainer.viewVisible())
        // Two steps, the card done: one to go.
        assertEquals(app.getString(R.string.lbl_step_away_activate, "1"), sheet.binding.lblStepsAway.text.toString())
        assertNull(service.sync(SyncReq()).execute().body()!!.data!!.activeRide)
    }
}
