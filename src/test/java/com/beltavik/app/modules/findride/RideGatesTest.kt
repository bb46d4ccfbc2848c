package com.beltavik.app.modules.findride

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.findride.holders.RideFlowInspector
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The gates before a ride: a saved card first, then the wallet minimum. */
@RunWith(RobolectricTestRunner::class)
class RideGatesTest {
    @Test
    fun aCardThenTheWalletMinimumGateTheRide() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prefs = PrefUtils(activity)
        prefs.saveSettings(Gson().fromJson("""{"mobileConfig":{"riderCanAddCards":true},"walletConfig":{"minWalletAmountForRide":5}}""", SyncApiRespo.Setting::class.java))
        val user = SignInResp.UserDetails().apply { name = "Ann"; walletAmount = 3.0 }
        prefs.updateUserInfo(user)
        val inspector = RideFlowInspector(prefs)
        var rides = 0

        // No card: the add-card screen opens instead of the ride.
        inspector.checkForRide(activity, 7, { rides++ })
        assertEquals(AddCardFragment::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("class_name"))

        // A card, but 3 in a wallet that needs 5: the add-money offer, which opens the top-up.
        prefs.updateUserInfo(user.apply { cards = listOf(SignInResp.CardItem()) })
        inspector.checkForRide(activity, 7, { rides++ })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.blDialogPositive)!!.performClick()
        assertEquals(FragmentMoneyContainerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(0, rides)

        // Enough in the wallet: the ride goes on.
        prefs.updateUserInfo(user.apply { walletAmount = 5.0 })
        inspector.checkForRide(activity, 7, { rides++ })
        assertEquals(1, rides)
    }
}
