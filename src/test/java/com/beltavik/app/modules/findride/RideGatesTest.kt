package com.beltavik.app.modules.findride

import android.app.Activity
import android.content.Intent
import com.beltavik.app.R
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.baselibrary.extensions.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The gates a reservation passes from the home screen: a saved card, then enough in the wallet. */
@RunWith(RobolectricTestRunner::class)
class RideGatesTest {
    private lateinit var session: HomeScreenSession

    @Before
    fun start() {
        session = HomeScreenSession()
    }

    @After
    fun stop() = session.close()

    @Test
    fun aRiderWithoutCardThenWithoutCreditIsSentToAddThem() {
        session.rider("55506666", voucher = null, card = false)
        val fragment = session.home()
        val main = fragment.requireActivity()
        session.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        val reserve = {
            fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
                Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        }

        // No card on file: the add-card screen opens and nothing is reserved.
        reserve()
        assertEquals(AddCardFragment::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.getStringExtra("class_name"))
        // A card but an empty wallet: the server refuses and the rider is offered to add money.
        session.service.addCard("tok_4242").execute()
        session.synced()
        reserve()
        val confirm = ShadowDialog.getLatestDialog()
        session.clickDialogButton(R.id.blDialogPositive)
        session.waitFor { ShadowDialog.getLatestDialog().let { it != confirm && it.isShowing } }
        session.clickDialogButton(R.id.blDialogPositive)
        assertEquals(FragmentMoneyContainerActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        assertNull(fragment.viewModel.rideApiItem)
    }
}
