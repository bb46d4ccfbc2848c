/*
 * Drives the home screen through a shared HomeScreenSession that signs a rider in before each test
 * and tears screens and backend down after. The first test waits for the nearby vehicles, taps one
 * marker to bring up the card list, then follows the card's two click targets: one starts the fare
 * page, the other starts the details page for a result that is handed back to the main activity by
 * hand and ends in a reservation. The second test opens the zone help and the WhatsApp chat. Each
 * page is taken from the main activity's started-activity queue and launched with session.open,
 * which pauses the front screen first.
 */
package com.beltavik.app.modules.findride

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.RIDE_BOOKING_STATUS
import com.beltavik.app.modules.fareestimation.view.FareEstimationFragment
import com.beltavik.app.modules.findride.holders.ScooterDetailViewHolder
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.findride.view.ZoneInstructionFragment
import com.beltavik.app.modules.signin.AuthTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pages the home screen opens: a vehicle's details and fare from its card, zone help, WhatsApp support. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenPagesJobTest {
    private lateinit var session: HomeScreenSession
    private val app get() = session.app

    @Before
    fun start() {
        // rider() with its defaults signs in with a name, a voucher and a card, then runs the
        // app's routing, all before the test opens the home screen.
        session = HomeScreenSession().apply { rider() }
    }

    @After
    fun stop() = session.close()

    /**
     * Clearing the queue here means each later nextStartedActivity read returns only a page this
     * test's own clicks started.
     */
    private fun home(): FindRideFragment = session.home().also {
        shadowOf(it.requireActivity()).clearNextStartedActivities() // the routing's steps before the home screen
    }

    private fun open(intent: Intent) = session.open(intent)

    /**
     * measure(0, 0) passes UNSPECIFIED specs and then layout fixes a 480×1600 frame, so the list
     * binds its visible rows; findViewHolderForAdapterPosition and getChildAt only see rows that
     * have been laid out.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 480, 1600) }

    @Test
    fun aVehicleCardOpensItsFareAndItsDetailsWhoseReserveComesBackToTheMap() {
        val fragment = home()
        val main = fragment.requireActivity()
        val map = fragment.viewModel.mMapManager!!.mGoogleMap!!
        // The nearby answer has arrived once the map's search circle is gone.
        AuthTestSupport.waitFor { fragment.viewModel.model.nearByScooters.size == 5 && map.circles.isEmpty() }
        // Index 1 rather than 0; the card is looked up at adapter position 1 below, so that card
        // is taken to be this vehicle's.
        val vehicle = fragment.viewModel.model.nearByScooters[1]
        // Markers are matched to the vehicle by exact LatLng equality; first throws if no marker
        // sits on that spot.
        map.clickMarker(map.markers.first { it.position == vehicle.currentLocation!!.latLng })
        // Advances the main looper's clock one second so work posted with a delay up to then runs
        // before the list is searched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        var holder: ScooterDetailViewHolder? = null
        AuthTestSupport.waitFor {
            // The list is laid out again on every poll, because rows only exist once the adapter
            // has data; as? yields null for any other holder type.
            holder = fragment.binding.scooterDetails.laidOut().findViewHolderForAdapterPosition(1) as? ScooterDetailViewHolder
            // isShown is true only when the list and all its ancestors are visible.
            holder != null && fragment.binding.scooterDetails.isShown
        }
        val card = holder!!.itemView

        // The fare details page shows the rules of the vehicle's zone.
        card.findViewById<View>(R.id.chargingPercent)!!.performClick()
        val fare = open(shadowOf(main).nextStartedActivity)
        assertTrue(fare.supportFragmentManager.fragments.any { it is FareEstimationFragment })
        assertEquals(app.getString(R.string.lbl_fare_reserve_limit, vehicle.fareData!!.rideReserveTimeLimit!!),
            fare.findViewById<TextView>(R.id.txtReserveLimit)!!.text.toString())
        // Its free part is the share of that limit that the reserve confirmation names (half of 10 min).
        assertTrue(fare.findViewById<TextView>(R.id.txtReserveFare)!!.text.startsWith("Reservation: the first 05:00 free"))

        // The vehicle's page; its reserve button hands the vehicle back and the map reserves that one.
        card.findViewById<View>(R.id.bgCard)!!.performClick()
        // The card opens its details for a result, so the intent is read from the for-result queue
        // and kept for receiveResult below.
        val started = shadowOf(main).nextStartedActivityForResult
        val details = open(started.intent)
        assertTrue(details.supportFragmentManager.fragments.any { it is ScooterDetailFragment })
        details.findViewById<View>(R.id.btnReserve)!!.performClick()
        assertTrue(details.isFinishing)
        // receiveResult matches this intent to its request code and delivers the details page's
        // result code and data to the main activity.
        shadowOf(main).receiveResult(started.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // The positive button confirms the reservation's price.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.blDialogPositive)!!.performClick()
        AuthTestSupport.waitFor { fragment.viewModel.rideApiItem?.status == RIDE_BOOKING_STATUS.RESERVED }
        // The reserved vehicle is the one whose marker was tapped, so the extra handed back
        // carried that vehicle.
        assertEquals(vehicle.id, fragment.viewModel.rideApiItem!!.scooterItem!!.id)
    }

    @Test
    fun zoneHelpAndWhatsAppSupportOpenFromTheMap() {
        val fragment = home()
        val main = fragment.requireActivity()
        fragment.binding.imgZoneInfo.performClick()
        val zones = open(shadowOf(main).nextStartedActivity)
        // The list is laid out so that getChildAt(0) returns a row.
        val rows = zones.supportFragmentManager.fragments.filterIsInstance<ZoneInstructionFragment>().first().binding.recyclerView.laidOut()
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals(app.getString(R.string.lbl_zone_ride), rows.getChildAt(0).findViewById<TextView>(R.id.txtTitle)!!.text.toString())

        // WhatsApp, where installed, opens a chat with the operator's configured number.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // An activity under the com.whatsapp package with a VIEW filter for https lets the package
        // manager report WhatsApp as installed.
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        fragment.binding.imgWhatsApp.performClick()
        val chat = shadowOf(main).nextStartedActivity
        // The chat intent is pinned to the WhatsApp package, not left to any browser.
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=+97400000000&text=Hi", chat.dataString)
    }
}
