/*
 * Drives the home screen's ride flow against a BackendServer started on a free port for each test.
 * start points the app at it through system properties, signs in a rider with a name, a voucher
 * and a card, saves the synced settings, and grants location permission and a simulated GPS
 * location. Tests open MainActivity through home, which waits for five nearby vehicles. They then
 * go through reserve, unlock and the timer view's interactions, changing vehicle reachability,
 * position and service hours on the server while polling with waitFor. stop destroys every
 * recorded screen, cancels queued calls, clears sticky events and stops the server so no test
 * leaks into the next.
 */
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
import com.beltavik.app.appconfig.service.RetrofitService
import com.beltavik.app.appconfig.service.SocketManager
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.appconfig.util.LOGIN_PRIMARY_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.RIDE_BOOKING_STATUS
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.findride.model.AlertTypeBoolean
import com.beltavik.app.modules.findride.model.VehicleFilterItem
import com.beltavik.app.modules.findride.view.BottomParkingInstructionFragment
import com.beltavik.app.modules.findride.view.FilterListFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.GifMessageDialog
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.appconfig.util.VEHICLE_TYPE
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.parkingscooter.view.ParkingScooterActivity
import com.beltavik.app.modules.qrscane.view.QrScannerFragment
import com.beltavik.app.modules.ridesummary.view.RideSummaryFragment
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.baselibrary.extensions.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.LocalTime

/** The ride flow from the home screen against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FindRideJobTest {
    private lateinit var server: BackendServer
    private lateinit var client: okhttp3.OkHttpClient
    /**
     * Every activity built through home or scanner is recorded here so stop can destroy it;
     * screens built directly in a test are not recorded.
     */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<*>>()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 lets the server pick a free port. The URL properties are set before the app's
        // singletons are reset and the RetrofitService is built from them.
        server = BackendServer.start(0)
        System.setProperty("beltavik.backend.url", server.url())
        System.setProperty("beltavik.socket.url", server.socketUrl())
        val prefs = PrefUtils(app)
        AuthTestSupport.resetAppSingletons()
        // The OkHttp client is kept so stop can cancel every call still queued or running.
        client = RetrofitService(prefs).callFactory() as okhttp3.OkHttpClient
        // A rider with a name, a card and 20 in the wallet, as the ride gates ask.
        val service = ApiProviderImpl(prefs).getNetworkService()
        service.signIn(SignInReq("55507777", LOGIN_PRIMARY_TYPE.TYPE_LOGIN_MOBILE, "+974", null)).execute()
        // The OTP is read straight from the server, and the verified user is saved in prefs, which
        // the network service then uses for the calls that follow.
        prefs.saveUserDetails(service.verifyMasterLogin(VerifyMasterLoginReq("55507777", server.sentOtp("55507777"))).execute().body()?.data)
        service.updateProfile(UpdateProfileReq().apply { firstName = "Rider" }).execute()
        service.applyVoucherCode(ApplyPromoCodeReq("WELCOME20", null)).execute()
        service.addCard("tok_4242").execute()
        // Saves the settings and the user as they stand after the profile, voucher and card steps.
        service.sync(SyncReq()).execute().body()!!.data!!.let { prefs.saveSettings(it.setting!!); prefs.updateUserInfo(it.user) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fix()
    }

    /** A GPS fix at the centre of the stand-in fleet. */
    private fun fix() {
        // Places the rider at 25.2854, 51.5310 with the current time, then idles the looper so
        // listeners receive the location.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2854; longitude = 51.5310; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        // Screens left open keep polling; closing them and dropping their calls keeps tests apart.
        screens.forEach { it.pause().stop().destroy() }
        client.dispatcher.cancelAll()
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
        server.stop()
        System.clearProperty("beltavik.backend.url")
        System.clearProperty("beltavik.socket.url")
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s. Between checks it idles the main looper so posted work runs, and
        // sleeps 20 ms so network threads can progress. The final assertTrue fails the test if the
        // condition never held.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun home(): FindRideFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainContainer) as FindRideFragment
        // home always waits for five nearby vehicles, so tests can index the list straight away.
        waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        return fragment
    }

    private fun clickDialogButton(id: Int) {
        // Acts on the most recent dialog only; it throws if that dialog lacks the button.
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    /** Reserves the nearest vehicle as the details screen hands it back, confirming the price. */
    private fun reserve(fragment: FindRideFragment, vehicle: ScooterItem = fragment.viewModel.model.nearByScooters[0]) {
        fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
            Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, vehicle.toJson()))
        clickDialogButton(R.id.blDialogPositive)
        waitFor { fragment.viewModel.rideApiItem?.status == RIDE_BOOKING_STATUS.RESERVED }
    }

    private fun scanner(): FragmentContainerActivity {
        // The extras use literal keys, "class_name", "title" and "bundle", instead of the
        // activity's constant.
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("class_name", QrScannerFragment::class.java.name)
            .putExtra("title", QrScannerFragment::class.java.name).putExtra("bundle", android.os.Bundle())
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { screens.add(it) }.get()
    }

    /** Unlocks by typing the vehicle's code on the scanner screen; its result goes back to the home screen. */
    private fun unlock(fragment: FindRideFragment): FragmentContainerActivity {
        // Prefers the reserved vehicle's code, so an unlock after reserve opens that vehicle; with
        // no reservation it uses the first nearby vehicle.
        val code = fragment.viewModel.rideApiItem?.scooterItem?.qrNumber ?: fragment.viewModel.model.nearByScooters[0].qrNumber!!
        val scanner = scanner()
        val qr = scanner.supportFragmentManager.fragments.first { it is QrScannerFragment } as QrScannerFragment
        qr.viewModel.qrModel.qrCode = code
        // Submits the typed code through the fragment's onClick, then polls until the scanner
        // finishes.
        qr.onClick(qr.binding.root.findViewById<View>(R.id.btnSubmitQr)!!)
        waitFor { scanner.isFinishing }
        val result = shadowOf(scanner).resultIntent
        // The scanner's result is forwarded to the home fragment by hand, as its activity result
        // would be.
        fragment.onActivityResult(FindRideFragment.REQUEST_QR_RESULT, shadowOf(scanner).resultCode, result)
        shadowOf(Looper.getMainLooper()).idle()
        return scanner
    }

    @Test
    fun nearbyVehiclesAreShownOnTheMap() {
        val fragment = home()
        val manager = fragment.viewModel.mMapManager!!
        val positions = manager.mGoogleMap!!.markers.map { it.position }
        fragment.viewModel.model.nearByScooters.forEach {
            // Each vehicle needs both a map marker at its position and an entry in the map
            // manager.
            assertTrue(positions.contains(it.currentLocation!!.latLng) && manager.hasVehicle(it.currentLocation!!.latLng!!))
        }
    }

    @Test
    fun filteringByTypeKeepsOnlyThoseVehicles() {
        val fragment = home()
        // Positions of the vehicles of other types are gathered before filtering, because the list
        // is replaced afterwards.
        val others = fragment.viewModel.model.nearByScooters.filter { it.type != 2 }.map { it.currentLocation!!.latLng!! }
        fragment.binding.findRideActionView.getActions()!!.onFilter()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<FilterListFragment>().first()
        // Selects only the filter entry for type 2 and clears the rest.
        sheet.listFilter.forEach { it.isSelected = (it as VehicleFilterItem).type == 2 }
        sheet.binding.btnApply.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.viewModel.model.nearByScooters.size == 1 && fragment.viewModel.model.nearByScooters[0].type == 2)
        others.forEach { assertTrue(!fragment.viewModel.mMapManager!!.hasVehicle(it)) }
    }

    @Test
    fun tappingAVehicleOpensItsCardWithFare() {
        val fragment = home()
        fix()
        val map = fragment.viewModel.mMapManager!!.mGoogleMap!!
        val vehicle = fragment.viewModel.model.nearByScooters[1]
        map.clickMarker(map.markers.first { it.position == vehicle.currentLocation!!.latLng })
        // Its fare and zone are fetched, then the walking route from the rider to it is drawn.
        waitFor { map.polylines.isNotEmpty() }
        assertEquals(View.VISIBLE, fragment.binding.scooterDetails.visibility)
        assertEquals(vehicle.currentLocation!!.latLng, map.polylines[0].points.last())
        assertNotNull(vehicle.fareData)
    }

    @Test
    fun reservingShowsTheCountdown() {
        val fragment = home()
        reserve(fragment)
        waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
    }

    @Test
    fun unlockingByCodeStartsTheRideTimerOnceTheVehicleAnswers() {
        val fragment = home()
        val vehicle = fragment.viewModel.model.nearByScooters[0]
        reserve(fragment, vehicle)
        // The vehicle is out of reach at first: the rider is offered a retry.
        server.vehicleConnected(fragment.viewModel.rideApiItem!!.scooterItem!!.id!!, false)
        val scanner = unlock(fragment)
        // The unlock screen named the vehicle's fares, as its card on the map does.
        assertEquals(vehicle.rideFareInfo, scanner.findViewById<android.widget.TextView>(R.id.lblMessageRideCharge)!!.text.toString())
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.blDialogMessage)?.text.toString() == "The vehicle did not answer. Move closer and try again." }
        // The vehicle is reachable again before retry is pressed, so the retry can reach STARTED.
        server.vehicleConnected(fragment.viewModel.rideApiItem!!.scooterItem!!.id!!, true)
        clickDialogButton(R.id.blDialogPositive)
        waitFor { fragment.viewModel.rideApiItem?.status == RIDE_BOOKING_STATUS.STARTED }
        waitFor { fragment.binding.scooterRideTime.visibility == View.VISIBLE }
        // Beside the running time, the ride shows the vehicle's per-minute fare.
        val timeAndFare = fragment.binding.scooterRideTime.findViewById<android.view.ViewGroup>(R.id.timeAndFare)!!
        val shown = (0 until timeAndFare.childCount).map { (timeAndFare.getChildAt(it) as? android.widget.TextView)?.text.toString() }
        // The list of texts is passed as the message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains(vehicle.farePerUnit()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCameraReadsTheVehiclesQrCodeAndStartsTheRide() {
        // Encodes "QR1002" as a 240x240 matrix and paints it pixel by pixel, black for set and
        // white for clear, into a PNG the camera is pointed at.
        val matrix = QRCodeWriter().encode("QR1002", BarcodeFormat.QR_CODE, 240, 240)
        val picture = java.io.File(app.cacheDir, "vehicle-qr.png")
        Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 240) for (y in 0 until 240) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }.compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        System.setProperty("stubs.camera.picture", picture.path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        try {
            val scanner = scanner()
            // No code is typed: the scanner finishes once it reads the picture, and its
            // RESULT_RIDE extra must name that vehicle.
            waitFor { scanner.isFinishing }
            val ride = shadowOf(scanner).resultIntent.getStringExtra(QrScannerFragment.RESULT_RIDE)!!
            assertTrue(ride, ride.contains("\"qrNumber\":\"QR1002\""))
        } finally {
            System.clearProperty("stubs.camera.picture")
        }
    }

    @Test
    fun anUnlockedBicycleIsNotPausedButAskedToBeLocked() {
        val fragment = home()
        // Picks the first bicycle among the nearby vehicles; this fails if there is none.
        reserve(fragment, fragment.viewModel.model.nearByScooters.first { it.type == VEHICLE_TYPE.BICYCLE })
        unlock(fragment)
        fragment.binding.scooterRideTime.findViewById<View>(R.id.btnPause)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as GifMessageDialog
        assertEquals(app.getString(R.string.msg_cant_pause_bicycle), dialog.message)
        // Compared with false instead of being asserted, because isPaused may be null.
        assertEquals(false, fragment.viewModel.rideApiItem?.isPaused)
    }

    @Test
    fun pauseThenResumeRetriedWhileTheVehicleDoesNotAnswer() {
        val fragment = home()
        unlock(fragment)
        // Calls the timer view's interaction hooks directly instead of clicking their buttons.
        fragment.binding.scooterRideTime.timerViewInteractions.onPaused()
        // The ride's own pause limit (the stand-in's fare: 15 minutes) is what the rider is told.
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.blDialogMessage)!!.text.toString()
        assertTrue(message, message.contains("up to 15 minutes"))
        clickDialogButton(R.id.blDialogPositive)
        waitFor { fragment.viewModel.rideApiItem?.isPaused == true }
        // The pause counts down from its limit.
        val pauseTime = fragment.binding.scooterRideTime.findViewById<android.widget.TextView>(R.id.txtPauseTime)!!
        // The countdown may already have ticked, so either 15:00 or 14:xx is accepted.
        waitFor { pauseTime.isShown && pauseTime.text.matches(Regex("1[45]:\\d\\d")) }
        // The vehicle is out of reach: the ride stays paused and the rider may retry or end it.
        val vehicle = fragment.viewModel.rideApiItem!!.scooterItem!!.id!!
        server.vehicleConnected(vehicle, false)
        // Resuming while the vehicle is unreachable leaves the ride paused and shows the retry
        // message.
        fragment.binding.scooterRideTime.timerViewInteractions.onResume()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.blDialogMessage)?.text.toString() == "The vehicle did not answer. Move closer and try again." }
        assertEquals(true, fragment.viewModel.rideApiItem?.isPaused)
        server.vehicleConnected(vehicle, true)
        clickDialogButton(R.id.blDialogPositive)
        waitFor { fragment.viewModel.rideApiItem?.isPaused == false }
    }

    @Test
    fun endingAfterTheParkingPhotoLeadsToTheSummaryThatTakesPayment() {
        val fragment = home()
        unlock(fragment)
        val main = fragment.requireActivity()
        fragment.binding.scooterRideTime.timerViewInteractions.onEndRide()
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<BottomParkingInstructionFragment>().first().binding.btnCheckComplete.performClick()
        // Waits until the parking photo screen has been requested; the next line consumes that
        // request so the summary request can be peeked after it.
        waitFor { shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className == ParkingScooterActivity::class.java.name }
        // The photo screen hands back the uploaded picture's path.
        shadowOf(main).nextStartedActivityForResult
        // Answers the photo screen with an uploaded image path, as it would hand back.
        fragment.onActivityResult(FindRideFragment.REQUEST_END_RIDE, Activity.RESULT_OK, Intent().putExtra("parkingImage", "/uploads/parked.jpg"))
        waitFor { shadowOf(main).peekNextStartedActivityForResult()?.intent?.getStringExtra("class_name") == RideSummaryFragment::class.java.name }
        val summaryIntent = shadowOf(main).nextStartedActivityForResult.intent
        val summary = Robolectric.buildActivity(FragmentContainerActivity::class.java, summaryIntent).setup().get()
        summary.findViewById<View>(R.id.btnPay)!!.performClick()
        waitFor { summary.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)
        val sync = ApiProviderImpl(PrefUtils(app)).getNetworkService().sync(SyncReq()).execute().body()!!.data!!
        // After payment there is no pending ride and the wallet is below the 20 added in start.
        assertTrue(sync.pendingPaymentRide == null && sync.user!!.walletAmount!! < 20.0)
    }

    @Test
    fun theRideHearsZoneAndClosingAlertsOverTheSocket() {
        val fragment = home()
        unlock(fragment)
        // Zone alerts arrive over the socket, so the test waits for it to connect before moving
        // the vehicle.
        waitFor { SocketManager.isConnected }
        // The vehicle leaves the zone: pausing and ending are blocked until it is back.
        server.vehicleAt(fragment.viewModel.rideApiItem!!.scooterItem!!.id!!, 25.2854 + 0.1, 51.5310)
        waitFor { fragment.viewModel.model.showAlertGeoFencing.get() && !fragment.binding.scooterRideTime.findViewById<View>(R.id.btnEndRide)!!.isClickable }
        assertEquals(AlertTypeBoolean.AlertType.ZONE, fragment.viewModel.model.showAlertGeoFencing.alertType)
        // The service closes in ten minutes: the rider is told so during the ride.
        val end = LocalTime.now().plusMinutes(10).let { if (it.isBefore(LocalTime.now())) LocalTime.MAX else it }
        server.setServiceHours(LocalTime.MIN, end)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.blDialogMessage)!!.text.toString()
        // Any number of minutes is accepted, since the time left depends on when the dialog was
        // built.
        assertTrue(message, message.matches(Regex("The service closes in \\d+ minutes.*")))
    }

    @Test
    fun promoCodeAppliedToTheRide() {
        val fragment = home()
        unlock(fragment)
        fragment.binding.scooterRideTime.timerViewInteractions.onApplyPromoCode()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.promoCodeDialog!!
        // Typed in lower case; the ride stores it as "RIDE10".
        dialog.binding!!.edtPromoCode.setText("ride10")
        dialog.binding!!.btnApply.performClick()
        waitFor { fragment.viewModel.rideApiItem?.isPromoCodeApplied == true }
        assertEquals("RIDE10", fragment.viewModel.rideApiItem?.promoCodeText)
        // After a successful apply the dialog is closed.
        assertTrue(!dialog.isShowing)
    }
}
