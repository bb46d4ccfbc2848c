package com.beltavik.app.modules.findride

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.RIDE_BOOKING_STATUS
import com.beltavik.app.modules.fareestimation.view.FareEstimationFragment
import com.beltavik.app.modules.findride.holders.ScooterDetailViewHolder
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.findride.view.ZoneInstructionFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.signin.AuthTestSupport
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
import org.robolectric.shadows.ShadowDialog

/** The pages the home screen opens: a vehicle's details and fare from its card, zone help, WhatsApp support. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenPagesJobTest {
    private lateinit var server: BackendServer
    private val screens = ArrayList<ActivityController<*>>()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
        AuthTestSupport.signIn(server, app, "55507777")
        val service = ApiProviderImpl(PrefUtils(app)).getNetworkService()
        service.updateProfile(UpdateProfileReq().apply { firstName = "Rider" }).execute()
        service.applyVoucherCode(ApplyPromoCodeReq("WELCOME20", null)).execute()
        service.addCard("tok_4242").execute()
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        UserNavigationHelper.navigateUser(PrefUtils(app), host, UserNavigationHelper.Options())
        AuthTestSupport.waitFor { host.isFinishing }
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

    private fun home(): FindRideFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(main).clearNextStartedActivities() // the routing's steps before the home screen
        return main.supportFragmentManager.findFragmentById(R.id.mainContainer) as FindRideFragment
    }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { screens.add(it) }.get()

    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 480, 1600) }

    @Test
    fun aVehicleCardOpensItsFareAndItsDetailsWhoseReserveComesBackToTheMap() {
        val fragment = home()
        AuthTestSupport.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        val main = fragment.requireActivity()
        val map = fragment.viewModel.mMapManager!!.mGoogleMap!!
        val vehicle = fragment.viewModel.model.nearByScooters[1]
        map.clickMarker(map.markers.first { it.position == vehicle.currentLocation!!.latLng })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val card = (fragment.binding.scooterDetails.laidOut().findViewHolderForAdapterPosition(1) as ScooterDetailViewHolder).itemView

        // The fare details page shows the rules of the vehicle's zone.
        card.findViewById<View>(R.id.chargingPercent)!!.performClick()
        val fare = open(shadowOf(main).nextStartedActivity)
        assertTrue(fare.supportFragmentManager.fragments.any { it is FareEstimationFragment })
        assertEquals(app.getString(R.string.lbl_fare_reserve_limit, vehicle.fareData!!.rideReserveTimeLimit!!),
            fare.findViewById<TextView>(R.id.txtReserveLimit)!!.text.toString())

        // The vehicle's page; its reserve button hands the vehicle back and the map reserves that one.
        card.findViewById<View>(R.id.bgCard)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val details = open(started.intent)
        assertTrue(details.supportFragmentManager.fragments.any { it is ScooterDetailFragment })
        details.findViewById<View>(R.id.btnReserve)!!.performClick()
        assertTrue(details.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.blDialogPositive)!!.performClick()
        AuthTestSupport.waitFor { fragment.viewModel.rideApiItem?.status == RIDE_BOOKING_STATUS.RESERVED }
        assertEquals(vehicle.id, fragment.viewModel.rideApiItem!!.scooterItem!!.id)
    }

    @Test
    fun zoneHelpAndWhatsAppSupportOpenFromTheMap() {
        val fragment = home()
        val main = fragment.requireActivity()
        fragment.binding.imgZoneInfo.performClick()
        val zones = open(shadowOf(main).nextStartedActivity)
        val rows = zones.supportFragmentManager.fragments.filterIsInstance<ZoneInstructionFragment>().first().binding.recyclerView.laidOut()
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals(app.getString(R.string.lbl_zone_ride), rows.getChildAt(0).findViewById<TextView>(R.id.txtTitle)!!.text.toString())

        // WhatsApp, where installed, opens a chat with the operator's configured number.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        fragment.binding.imgWhatsApp.performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=+97400000000&text=Hi", chat.dataString)
    }
}
