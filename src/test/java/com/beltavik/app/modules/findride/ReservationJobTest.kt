/*
 * Tests a reservation's life on the home screen, with each test signing its own rider in so one
 * can do so without a name. The private reserve helper skips the details page: it waits for the
 * five nearby vehicles, calls onActivityResult with REQUEST_RESERVE and the first vehicle as JSON,
 * confirms the price and waits for the reservation panel. Later steps act on that panel and check
 * the outcome on screen or on the backend: the commands it recorded, a sync call's active ride or
 * wallet. reservedAgo backdates a reservation so fees and expiry apply without waiting.
 */
package com.beltavik.app.modules.findride

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.appconfig.util.RIDE_BOOKING_STATUS
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.findride.api.CommandReq
import com.beltavik.app.modules.findride.api.ReserveScooterReq
import com.beltavik.app.modules.findride.view.BottomCompleteProfileFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.ridesummary.view.RideSummaryFragment
import com.beltavik.baselibrary.extensions.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A reservation made from the home screen: ring and torch, cancel, expiry; the profile gate before it. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobTest {
    /**
     * These getters read through session, so they always follow the current test's session.
     */
    private lateinit var session: HomeScreenSession
    private val app get() = session.app
    private val server get() = session.server
    private val service get() = session.service

    @Before
    fun start() {
        // No rider() here: each test signs in with its own arguments.
        session = HomeScreenSession()
    }

    @After
    fun stop() = session.close()

    /** Reserves the nearest vehicle as its details screen hands it back, confirming the price. */
    private fun reserve(fragment: FindRideFragment) {
        session.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        // Delivers the same result the details page's reserve button returns, without opening that
        // page.
        fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
            Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        session.clickDialogButton(R.id.blDialogPositive)
        session.waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
        // The panel names the vehicle, counts down and offers its actions.
        val panel = fragment.binding.reservationView
        // Waits until the countdown is formatted as two digits, a colon and two digits, not merely
        // until the panel is visible.
        session.waitFor { panel.findViewById<TextView>(R.id.valRemainingTime)!!.text.matches(Regex("\\d\\d:\\d\\d")) }
        val name = fragment.viewModel.rideApiItem!!.scooterItem!!.basicInfo!!.name!!
        assertEquals(app.getString(R.string.lbl_unlock_your_scooter, name), panel.findViewById<TextView>(R.id.txtQrMsg)!!.text.toString())
        // isShown checks each action is visible along with every ancestor.
        listOf(R.id.btnCancel, R.id.btnUnlock, R.id.imgRing, R.id.imgTorch).forEach { assertTrue(panel.findViewById<View>(it)!!.isShown) }
    }

    @Test
    fun ringAndTorchReachTheReservedVehicle() {
        session.rider()
        val fragment = session.home()
        reserve(fragment)
        fragment.binding.reservationView.findViewById<View>(R.id.imgRing)!!.performClick()
        fragment.binding.reservationView.findViewById<View>(R.id.imgTorch)!!.performClick()
        // Exactly two recorded commands, one per click.
        session.waitFor { server.commands().size == 2 }
        // Compared as a set, so the two commands may reach the server in either order.
        assertEquals(setOf(CommandReq.BUZZ, CommandReq.LIGHT_ON), server.commands().map { it.get("command").asInt }.toSet())
        val vehicle = fragment.viewModel.rideApiItem!!.scooterItem!!.id
        // Each command carries the reserved vehicle's id as vehicleId.
        server.commands().forEach { assertEquals(vehicle, it.get("vehicleId").asString) }
    }

    @Test
    fun cancellingFreesTheVehicleAndResetsTheMap() {
        session.rider()
        val fragment = session.home()
        reserve(fragment)
        fragment.binding.reservationView.findViewById<View>(R.id.btnCancel)!!.performClick()
        session.clickDialogButton(R.id.blDialogPositive)
        // Cancelled within the free minutes: nothing to pay, the map is back to nearby vehicles.
        session.waitFor { fragment.binding.reservationView.visibility != View.VISIBLE && fragment.viewModel.rideApiItem == null }
        session.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        assertTrue(fragment.binding.findRideActionView.visibility == View.VISIBLE)
        // The backend agrees: a fresh sync reports no active ride.
        assertNull(service.sync(SyncReq()).execute().body()!!.data!!.activeRide)
    }

    @Test
    fun aCancelPastTheFreeMinutesIsPaidFromTheWalletWhenTheOperatorUsesTheDefaultCard() {
        // Configurations are shared, so the flag is restored in finally to keep later tests on the
        // non-default path.
        val configs = ConfigurationManager.getConfigurations().configs!!
        configs.useDefaultCard = true
        try {
            session.rider()
            val fragment = session.home()
            reserve(fragment)
            // Backdated seven minutes, beyond the free part, so the cancel carries a charge.
            server.reservedAgo(fragment.viewModel.rideApiItem!!.id!!, 7 * 60)
            fragment.binding.reservationView.findViewById<View>(R.id.btnCancel)!!.performClick()
            session.clickDialogButton(R.id.blDialogPositive)
            session.waitFor { fragment.binding.reservationView.visibility != View.VISIBLE }
            // The cancel carried autoDeduct: the minutes past the free ones came off the 20.0 in the wallet.
            val wallet = service.sync(SyncReq()).execute().body()!!.data!!.user!!.walletAmount!!
            // Only checks the balance dropped; the failure message shows the actual amount.
            assertTrue("$wallet", wallet < 20.0)
        } finally {
            configs.useDefaultCard = false
        }
    }

    @Test
    fun aReservationAnsweredAfterTheVehiclesRefreshStillShows() {
        session.rider()
        val fragment = session.home()
        session.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
            Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        // The server holds its answer while the home screen's vehicle refresh comes round.
        synchronized(server) {
            session.clickDialogButton(R.id.blDialogPositive)
            // Advances the clock by exactly one refresh interval, so the periodic vehicle fetch
            // runs while the reservation answer is still pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigurationManager.VEHICLE_REFRESH_INTERVAL))
        }
        // Once the lock is released the late answer must still bring up the panel rather than be
        // lost to the refresh.
        session.waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
    }

    @Test
    fun aReservationRunningOutOpensItsSummary() {
        session.rider()
        // Reserved straight through the API, before any screen is open.
        val ride = service.reserveScooter(ReserveScooterReq().apply { vehicleId = "scooter1" }).execute().body()!!.data!!
        // Held until seconds before its limit (10 minutes), then the app is opened on it.
        server.reservedAgo(ride.id!!, 10 * 60 - 8)
        // Rerunning the routing loads the reservation into the app's state before the home screen
        // opens.
        session.synced()
        val fragment = session.home()
        session.waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
        val main = fragment.requireActivity()
        // The countdown runs out: the expired reservation comes back from the sync with its fare to pay.
        val started = ArrayList<Intent>()
        session.waitFor {
            // Drains every queued for-result intent on each poll, since other pages may be started
            // ahead of the summary.
            generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.forEach { started.add(it) }
            started.any { it.getStringExtra("class_name") == RideSummaryFragment::class.java.name }
        }
        val summary = started.first { it.getStringExtra("class_name") == RideSummaryFragment::class.java.name }
        val expired = summary.getBundleExtra("bundle")!!.getString(RideSummaryFragment.EXTRA_RIDE_ITEM)!!
        // The ride is matched by id and cancelled status inside the raw JSON, which is printed if
        // the check fails.
        assertTrue(expired, expired.contains(ride.id!!) && expired.contains("\"status\":${RIDE_BOOKING_STATUS.CANCELLED}"))
        assertTrue(fragment.binding.reservationView.visibility != View.VISIBLE)
    }

    @Test
    fun aRiderWithoutANameIsAskedToCompleteTheProfile() {
        // A null name skips the profile update, leaving the name step undone.
        session.rider(name = null)
        val fragment = session.home()
        session.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
            Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        // Runs the main looper so the profile sheet gets attached.
        shadowOf(Looper.getMainLooper()).idle()
        val main = fragment.requireActivity() as MainActivity
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomCompleteProfileFragment>().first()
        assertTrue(main.bottomsheetContainer.viewVisible())
        // Two steps, the card done: one to go.
        assertEquals(app.getString(R.string.lbl_step_away_activate, "1"), sheet.binding.lblStepsAway.text.toString())
        // The gate stopped the reservation before the backend: no active ride.
        assertNull(service.sync(SyncReq()).execute().body()!!.data!!.activeRide)
    }
}
