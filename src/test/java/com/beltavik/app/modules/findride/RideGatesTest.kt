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
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.AuthTestSupport.waitFor
import com.beltavik.baselibrary.extensions.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The gates a reservation passes from the home screen: a saved card, then enough in the wallet. */
@RunWith(RobolectricTestRunner::class)
class RideGatesTest {
    private lateinit var server: BackendServer
    private var screen: ActivityController<MainActivity>? = null
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        AuthTestSupport.stopServer(server)
    }

    private fun synced() {
        val prefs = PrefUtils(app)
        ApiProviderImpl(prefs).getNetworkService().sync(SyncReq()).execute().body()!!.data!!.let {
            prefs.saveSettings(it.setting!!); prefs.updateUserInfo(it.user)
        }
    }

    private fun clickDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    @Test
    fun aRiderWithoutCardThenWithoutCreditIsSentToAddThem() {
        server = AuthTestSupport.startServer()
        AuthTestSupport.signIn(server, app, "55506666")
        val service = ApiProviderImpl(PrefUtils(app)).getNetworkService()
        service.updateProfile(UpdateProfileReq().apply { firstName = "Rider" }).execute()
        synced()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2854; longitude = 51.5310; time = System.currentTimeMillis()
        })
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.mainContainer) as FindRideFragment
        waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        val reserve = {
            fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
                Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        }

        // No card on file: the add-card screen opens and nothing is reserved.
        reserve()
        assertEquals(AddCardFragment::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.getStringExtra("class_name"))
        // A card but an empty wallet: the server refuses and the rider is offered to add money.
        service.addCard("tok_4242").execute()
        synced()
        reserve()
        val confirm = ShadowDialog.getLatestDialog()
        clickDialogButton(R.id.blDialogPositive)
        waitFor { ShadowDialog.getLatestDialog().let { it != confirm && it.isShowing } }
        clickDialogButton(R.id.blDialogPositive)
        assertEquals(FragmentMoneyContainerActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        assertNull(fragment.viewModel.rideApiItem)
    }
}
