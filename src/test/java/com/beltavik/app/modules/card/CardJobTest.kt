/*
 * Runs the rider's card screens end to end inside a fresh HomeScreenSession that start creates and
 * stop closes, so no rider or open screen carries over between tests. One test goes profile,
 * Manage cards, then adds two cards, changes the default and removes a card, checking both the
 * list rows and what the sync call reports. The other test triggers a reserve that hits the card
 * gate, checks that an empty number is refused, adds a card through the gate's own intent and
 * reserves again. The helpers lay out RecyclerViews by hand and read row text by view id.
 */
package com.beltavik.app.modules.card

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.card.view.CardManageFragment
import com.beltavik.app.modules.findride.HomeScreenSession
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.findride.view.ScooterDetailFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.profile.view.ProfileFragment
import com.beltavik.baselibrary.extensions.toJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rider's cards: kept from the profile, and added when the home screen's card gate asks. */
@RunWith(RobolectricTestRunner::class)
class CardJobTest {
    private lateinit var session: HomeScreenSession

    @Before
    fun start() {
        session = HomeScreenSession()
    }

    @After
    fun stop() = session.close()

    /**
     * Asks the server, through the sync call, which cards the signed-in rider holds. orEmpty turns
     * a missing list into an empty one, so the emptiness check at the gate holds when no cards are
     * returned. Each !! throws if the body, data or user is absent.
     */
    private fun serverCards() = session.service.sync(SyncReq()).execute().body()!!.data!!.user!!.cards.orEmpty()

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView only has child rows after measure and layout. The 480x1600 box has to be
        // tall enough for every row a test expects, because rows below its bottom are not created
        // and so are not returned.
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws if the row has no TextView with that id, so a layout change fails loudly here.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /** Types the card into the add-card screen that [intent] opens and sends it; the screen closes with RESULT_OK. */
    private fun addCard(intent: Intent, number: String) {
        // Builds and starts the add-card activity from the intent that the caller captured.
        val screen = session.open(intent)
        val add = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AddCardFragment
        add.binding.edtCardNumber.setText(number)
        // Expiry and CVV are fixed for every card; only the number differs between calls.
        add.binding.edtExpiry.setText("12/40")
        add.binding.edtCvv.setText("123")
        add.binding.btnAddCard.performClick()
        // Adding goes through the server, so the test polls until the screen finishes. Checking
        // RESULT_OK afterwards rules out a close for any other reason.
        session.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun twoCardsAddedTheSecondMadeDefaultAndTheFirstRemoved() {
        // card = false starts the rider with no cards, which is why the empty label is expected to
        // be visible below.
        session.rider("55503331", card = false)
        val profile = session.open(Intent(session.app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, ProfileFragment::class.java.name))
        val options = (profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProfileFragment).binding.rvOptions
        // The option is found by its visible title, so renaming the "Manage cards" label breaks
        // this lookup.
        rows(options).first { text(it, R.id.txtOptionTitle) == "Manage cards" }.performClick()
        // The click only records the started intent; session.open turns it into a running
        // activity.
        val screen = session.open(shadowOf(profile).nextStartedActivity)
        val cards = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CardManageFragment
        assertEquals(View.VISIBLE, cards.binding.txtEmpty.visibility)

        for (number in listOf("4242424242424242", "5555555555554444")) {
            cards.binding.btnAddCard.performClick()
            // The add button asks for a result. The test drives that screen itself, then hands
            // RESULT_OK back with receiveResult; that round trip is what lets the list show the
            // new card in the checks below.
            val request = shadowOf(screen).nextStartedActivityForResult
            addCard(request.intent, number)
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
        }
        var shown = rows(cards.binding.rvCards)
        // Rows keep the order in which the cards were added, and each number is masked to its last
        // four digits: 4242424242424242 shows as "XXXX 4242".
        assertEquals(listOf("XXXX 4242", "XXXX 4444"), shown.map { text(it, R.id.txtCardNumber) })
        assertEquals(listOf("VISA", "MASTERCARD"), shown.map { text(it, R.id.txtCardBrand) })
        // The first card added becomes the default with no extra step.
        assertEquals(View.VISIBLE, shown[0].findViewById<View>(R.id.txtDefault)!!.visibility)
        assertEquals(View.GONE, cards.binding.txtEmpty.visibility)

        shown[1].findViewById<View>(R.id.btnSetDefault)!!.performClick()
        // Setting the default goes through the server, so the test waits for row 1's label to
        // appear instead of asserting at once. It then re-reads the rows, because the views may
        // have been rebound.
        session.waitFor { rows(cards.binding.rvCards)[1].findViewById<View>(R.id.txtDefault)!!.visibility == View.VISIBLE }
        shown = rows(cards.binding.rvCards)
        assertEquals(View.VISIBLE, shown[0].findViewById<View>(R.id.btnSetDefault)!!.visibility)
        assertEquals(View.GONE, shown[0].findViewById<View>(R.id.txtDefault)!!.visibility)

        // Row 0 is no longer the default, so removing it leaves only the default card.
        shown[0].findViewById<View>(R.id.btnRemove)!!.performClick()
        session.waitFor { rows(cards.binding.rvCards).size == 1 }
        assertEquals("XXXX 4444", text(rows(cards.binding.rvCards)[0], R.id.txtCardNumber))
        // The server keeps the same: one card, masked, and it is the default.
        val kept = serverCards().single()
        assertEquals("4444", kept.last4)
        // The Boolean is compared to true because isDefault can be null.
        assertTrue(kept.isDefault == true)
    }

    @Test
    fun aReserveStoppedByTheCardGateGoesThroughOnceACardIsAdded() {
        // This rider also starts with no card, which is the condition the gate checks.
        session.rider("55503332", card = false)
        val fragment = session.home()
        val main = fragment.requireActivity()
        // The reserve below indexes nearByScooters[0], so it waits until the five vehicles have
        // loaded.
        session.waitFor { fragment.viewModel.model.nearByScooters.size == 5 }
        // Feeds onActivityResult as if the scooter detail screen had returned the nearest vehicle
        // as JSON. It is kept as a lambda so the same reserve can be repeated after the card is
        // added.
        val reserve = {
            fragment.onActivityResult(FindRideFragment.REQUEST_RESERVE, Activity.RESULT_OK,
                Intent().putExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL, fragment.viewModel.model.nearByScooters[0].toJson()))
        }
        reserve()
        // With no card, the reserve does not go ahead; it starts the container activity for a
        // result, with AddCardFragment named in its extras.
        val gate = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddCardFragment::class.java.name, gate.intent.getStringExtra(FragmentContainerActivity.EXTRA_CLASS_NAME))

        // A card number left empty is refused on the screen; nothing reaches the server.
        val screen = session.open(gate.intent)
        val add = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AddCardFragment
        // The button is pressed with every field still empty.
        add.binding.btnAddCard.performClick()
        assertEquals("Enter the card number", add.binding.edtCardNumber.error.toString())
        assertFalse(screen.isFinishing)
        // Neither the field error nor the unfinished screen prove that nothing was sent, so the
        // server's card list is checked as well.
        assertTrue(serverCards().isEmpty())

        // addCard opens a new screen from the same gate intent, since the first one is still open
        // after refusing.
        addCard(gate.intent, "4000056655665556")
        reserve()
        // The second reserve passes the gate and shows the price dialog; pressing positive
        // confirms it and brings up the reservation view.
        session.clickDialogButton(R.id.blDialogPositive)
        session.waitFor { fragment.binding.reservationView.visibility == View.VISIBLE }
    }
}
