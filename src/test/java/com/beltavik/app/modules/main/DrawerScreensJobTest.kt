/*
 * Opens screens from the main screen's drawer the way a rider does, then checks what each shows
 * against the data on the server. tapInDrawer opens the drawer, scrolls to the row whose visible
 * text matches a title and clicks it. fromDrawer also waits until the main container holds the
 * expected fragment type under a matching toolbar title. texts and rows collect only visible text
 * from the view trees, so each assertion compares what a rider would actually read. Every test
 * gets a fresh HomeScreenSession from start, which stop closes.
 */
package com.beltavik.app.modules.main

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beltavik.app.R
import com.beltavik.app.databinding.LayoutIntroBinding
import com.beltavik.app.modules.feedback.view.FeedbackFragment
import com.beltavik.app.modules.findride.HomeScreenSession
import com.beltavik.app.modules.findride.api.EndRideReq
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.help.view.HelpFragment
import com.beltavik.app.modules.introscreen.model.IntroModel
import com.beltavik.app.modules.introscreen.view.IntroActivity
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offerandrewards.view.OffersFragment
import com.beltavik.app.modules.paymentrecept.view.PaymentReceiptFragment
import com.beltavik.app.modules.procedure.view.ProcedureFragment
import com.beltavik.app.modules.ridehistory.view.RideHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's ride history (with a ride's receipt), offers, procedures, help, feedback and how to ride, each reached as a rider does. */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensJobTest {
    private lateinit var session: HomeScreenSession

    @Before
    fun start() {
        session = HomeScreenSession().apply { rider("55506666") }
    }

    @After
    fun stop() = session.close()

    /** The visible texts under [view]. */
    private fun texts(view: View): List<String> = when {
        // A view that is not shown adds nothing, and its children are skipped too, because the
        // walk stops here.
        !view.isShown -> emptyList()
        // Texts are gathered depth-first in child order, so index 0 of a row's list is its first
        // visible text and last() is its final one.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns only the rows currently laid out as children, not the adapter's whole list, so
     * counts depend on what has been laid out.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Opens the main screen's drawer and taps the row titled [title]. */
    private fun tapInDrawer(title: String): MainActivity {
        val main = session.home().requireActivity() as MainActivity
        // Passing false opens the drawer without animating.
        main.binding.drawerLayout.openDrawer(Gravity.START, false)
        val drawer = main.binding.includedMenu.drawerRecycler
        // The rider scrolls the drawer down to the row.
        drawer.scrollToPosition(main.viewModel.drawerItems.indexOfFirst { it.title == title })
        // The row shows only once a layout pass has run, so it is polled for before the click.
        session.waitFor { rows(drawer).any { texts(it).contains(title) } }
        rows(drawer).first { texts(it).contains(title) }.performClick()
        return main
    }

    /** Taps the drawer row titled [title]; returns the screen it shows. */
    private inline fun <reified F : Fragment> fromDrawer(title: String): F {
        val main = tapInDrawer(title)
        session.waitFor {
            // The wait needs both conditions: the fragment in mainContainer must be an F, and the
            // toolbar title must equal the tapped title.
            main.supportFragmentManager.findFragmentById(R.id.mainContainer) is F && main.binding.included.txtTitle.text.toString() == title
        }
        // F is reified, so this cast checks the real type at runtime.
        return main.supportFragmentManager.findFragmentById(R.id.mainContainer) as F
    }

    /**
     * Starts and then ends a ride on scooter qr, with autoDeduct set to true on the end request.
     */
    private fun paidRide(qr: String) {
        val ride = session.service.startRide(StartRideReq().apply { scooterId = qr; userLocation = arrayListOf(51.5310, 25.2854) })
            .execute().body()!!.data!!
        session.service.endRide(EndRideReq().apply { rideId = ride.id; autoDeduct = true }).execute()
    }

    @Test
    fun rideHistoryListsPastRidesAndOpensAReceipt() {
        // QR1002 is ridden second, so with the newest ride first it should sit in row 0.
        paidRide("QR1001")
        paidRide("QR1002")
        val history = fromDrawer<RideHistoryFragment>("Ride history")
        val list = history.binding.recyclerView.recycler
        session.waitFor { rows(list).size == 2 }
        // Newest first.
        assertTrue(texts(rows(list)[0]).any { it.contains("QR1002") })
        assertTrue(texts(rows(list)[1]).any { it.contains("QR1001") })
        // The last visible text of the QR1001 row is its amount; it is reused below to check the
        // receipt's total and its final line.
        val amount = texts(rows(list)[1]).last()

        rows(list)[1].performClick()
        // Clicking the row starts an activity; session.open launches it from the intent that was
        // recorded.
        val screen = session.open(shadowOf(history.requireActivity()).nextStartedActivity)
        val receipt = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PaymentReceiptFragment
        val lines = receipt.binding.listReceipt
        // Four receipt lines are expected: row 0 names the scooter and row 3 holds the amount
        // paid.
        session.waitFor { rows(lines).size == 4 }
        // Over the main screen, the receipt's toolbar has the back arrow, not the main screen's drawer icon.
        assertEquals(R.drawable.ag_actionbar_back, shadowOf(screen.binding.included.imgBack.drawable).createdFromResId)
        assertEquals("Total: $amount", receipt.binding.lblAmount.text.toString())
        assertTrue(texts(rows(lines)[0]).any { it.contains("QR1001") })
        // Row 3 must show exactly two texts, the label and then the amount, in that order.
        assertEquals(listOf("Amount paid", amount), texts(rows(lines)[3]))
        assertEquals(View.GONE, receipt.binding.btnBackToRide.visibility)
    }

    @Test
    fun offersListThePromoCodesTheServerHolds() {
        val list = fromDrawer<OffersFragment>("Offers and rewards").binding.recyclerView.recycler
        // containsAll lets the two codes and their descriptions appear in either row order.
        session.waitFor { rows(list).size == 2 }
        val shown = rows(list).flatMap { texts(it) }
        assertTrue(shown.containsAll(listOf("RIDE10", "10% off a ride", "WEEKEND25", "25% off a ride")))
    }

    @Test
    fun proceduresListTheStepsInOrder() {
        val list = fromDrawer<ProcedureFragment>("Procedures").binding.recyclerView.recycler
        // Three steps are listed; only the first two titles are checked, each through its row's
        // first visible text.
        session.waitFor { rows(list).size == 3 }
        assertEquals("Find a vehicle on the map", texts(rows(list)[0])[0])
        assertEquals("Scan its QR code to unlock", texts(rows(list)[1])[0])
    }

    @Test
    fun helpListsTheQuestionsAndATapShowsTheAnswer() {
        val list = fromDrawer<HelpFragment>("Help").binding.recyclerView.recycler
        session.waitFor { rows(list).size == 2 }
        val answers = mapOf("How do I earn points?" to "Invite friends with your referral code.",
            "How do I use points?" to "Points are taken off your next ride.")
        // Before any tap each row shows only its question, so the set of visible texts is exactly
        // the two keys.
        assertEquals(answers.keys, rows(list).flatMap { texts(it) }.toSet())
        rows(list)[0].performClick()
        // Once tapped, the row shows two texts. The expected answer is looked up by the question
        // at index 0, so the check does not depend on row order.
        session.waitFor { texts(rows(list)[0]).size == 2 }
        assertEquals(answers[texts(rows(list)[0])[0]], texts(rows(list)[0])[1])
    }

    @Test
    fun feedbackRefusesAnEmptyMessageAndSendsAWrittenOne() {
        val feedback = fromDrawer<FeedbackFragment>("Feedback and suggestions")
        // Submitting while the field is empty must bring up an alert. The server's feedback list
        // is then checked to be still empty.
        feedback.binding.btnSubmit.performClick()
        session.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Please write your feedback or suggestion first.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.blDialogMessage)!!.text.toString())
        // Dismisses the first alert with its positive button before the text is written.
        session.clickDialogButton(R.id.blDialogPositive)
        assertTrue(session.server.feedback().isEmpty())

        feedback.binding.edtFeedback.setText("More vehicles near the station, please")
        feedback.binding.btnSubmit.performClick()
        session.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // single() also fails unless exactly one feedback message was recorded.
        assertEquals("More vehicles near the station, please", session.server.feedback().single().get("message").asString)
        assertEquals("Thank you for your feedback",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.blDialogMessage)!!.text.toString())
        // A successful send leaves the field empty.
        assertEquals("", feedback.binding.edtFeedback.text.toString())
    }

    @Test
    fun howToRidePagesThroughTheIntroAndSkipCloses() {
        val main = tapInDrawer("How to ride")
        var started: Intent? = null
        // nextStartedActivity consumes the intent, so the first one found is kept in started, and
        // the started != null check stops later polls from reading again.
        session.waitFor { started != null || shadowOf(main).nextStartedActivity?.also { started = it } != null }
        // Each call builds a new IntroActivity from the same intent, so the second run starts
        // again on the first page.
        fun intro() = Robolectric.buildActivity(IntroActivity::class.java, started).setup().get()
        // ViewPager holds only some pages as children, so this returns null until a page bound
        // with that title exists.
        fun page(pager: ViewPager, title: String) = (0 until pager.childCount)
            .map { DataBindingUtil.getBinding<LayoutIntroBinding>(pager.getChildAt(it))!! }
            .firstOrNull { it.txtIntroTitle.text.toString() == title }

        val intro = intro()
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)!!
        val titles = listOf("Find a vehicle", "Scan to unlock", "Ride", "Park and end")
        // For each page: wait until it is the current one, then check it has a message and that
        // its right label reads Next, or Done on the last page. The activity must not be finishing
        // until Done is pressed.
        titles.forEachIndexed { i, title ->
            session.waitFor { pager.currentItem == i && page(pager, title) != null }
            val shown = page(pager, title)!!
            assertTrue(shown.txtIntroMessage.text.isNotEmpty())
            assertEquals(if (i == titles.lastIndex) "Done" else "Next", shown.txtIntroRightMessage.text.toString())
            assertFalse(intro.isFinishing)
            shown.txtIntroRightMessage.performClick()
        }
        // After Done on the fourth page the activity is finishing.
        assertTrue(intro.isFinishing)

        // Skip on the first page closes it at once.
        val again = intro()
        val first = again.findViewById<ViewPager>(R.id.viewPager)!!
        session.waitFor { page(first, titles[0]) != null }
        assertEquals("Skip", page(first, titles[0])!!.txtIntroLeftMessage.text.toString())
        // Each side label shows only with its own text.
        page(first, titles[0])!!.apply {
            // Rebinding with an IntroModel whose right text is empty checks the binding rule: the
            // left label is visible and the right label is gone.
            introModel = IntroModel(titles[0], "", 0, "Skip", "")
            executePendingBindings()
            assertEquals(View.VISIBLE, txtIntroLeftMessage.visibility)
            assertEquals(View.GONE, txtIntroRightMessage.visibility)
        }
        // Skip on the first page finishes the activity without going through the other pages.
        page(first, titles[0])!!.txtIntroLeftMessage.performClick()
        assertTrue(again.isFinishing)
    }
}
