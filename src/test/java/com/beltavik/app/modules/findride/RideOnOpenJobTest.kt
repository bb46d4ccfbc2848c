/*
 * Drives the home screen from a signed-in rider's session and checks what it opens when it starts.
 * Each test gets a fresh HomeScreenSession in start, which is closed again in stop. The first two
 * tests start a ride through the session's network service, and may end it, before calling synced
 * and then home. They then poll with waitFor until the screen reacts. The third test opens the
 * issue sheet from the action bar, fills it in and reads back the report the server recorded.
 */
package com.beltavik.app.modules.findride

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.modules.findride.api.EndRideReq
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.findride.view.BottomSafetyInstructionFragment
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.reportissue.view.BottomReportIssueFragment
import com.beltavik.app.modules.ridesummary.view.RideSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the home screen opens on: a running ride, a ride to pay; and the issue report from its action bar. */
@RunWith(RobolectricTestRunner::class)
class RideOnOpenJobTest {
    /**
     * Replaced before every test; server and service are getters, so they always read the current
     * session rather than one captured earlier.
     */
    private lateinit var session: HomeScreenSession
    private val server get() = session.server
    private val service get() = session.service

    @Before
    fun start() {
        session = HomeScreenSession().apply { rider("55508888") }
    }

    @After
    fun stop() = session.close()

    /**
     * Starts a ride on scooter QR1001 and returns the reply's data. The two !! make the test fail
     * at once if the call gave no body or no data.
     */
    private fun startRide() = service.startRide(StartRideReq().apply {
        scooterId = "QR1001"; userLocation = arrayListOf(51.5310, 25.2854)
    }).execute().body()!!.data!!

    @Test
    fun aRunningRideReopensOnItsTimerUnderTheSafetyChecklist() {
        // The ride already exists on the server before home is called, so the screen has to find
        // it while loading, with no tap from the rider.
        val ride = startRide()
        session.synced()
        val fragment = session.home()
        // The ride timer turning visible shows the running ride was loaded; the next line checks
        // that the view model holds the very ride the server returned.
        session.waitFor { fragment.binding.scooterRideTime.visibility == View.VISIBLE }
        assertEquals(ride.id, fragment.viewModel.rideApiItem?.id)

        // The checklist shows once for this ride and only closes once ticked.
        val main = fragment.requireActivity() as MainActivity
        // first() throws when no checklist sheet was added, so a missing sheet fails here rather
        // than at a later click.
        val checklist = main.supportFragmentManager.fragments.filterIsInstance<BottomSafetyInstructionFragment>().first()
        assertTrue(main.bottomsheetContainer.viewVisible())
        // Pressing complete before the box is ticked must leave the sheet open, which the next
        // assertion proves.
        checklist.binding.btnCheckComplete.performClick()
        assertTrue(main.bottomsheetContainer.viewVisible())
        // Ticking first and then pressing complete is the order that closes the sheet; waitFor
        // gives the close time to finish.
        checklist.binding.imgCheckBox.performClick()
        checklist.binding.btnCheckComplete.performClick()
        session.waitFor { !main.bottomsheetContainer.viewVisible() }
    }

    @Test
    fun anUnpaidRideOpensItsSummaryToPay() {
        val ride = startRide()
        // autoDeduct is left unset here, while the drawer tests' paidRide sets it to true; this
        // test expects the ride to come back as one still to pay.
        service.endRide(EndRideReq().apply { rideId = ride.id }).execute()
        session.synced()
        val main = session.home().requireActivity()
        // peek does not consume the started intent, so the next line can still take it.
        session.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val summary = shadowOf(main).nextStartedActivityForResult
        // The started intent names the fragment under class_name and carries its arguments in the
        // bundle extra; the ride item there is a string that must contain the ride id.
        assertEquals(RideSummaryFragment::class.java.name, summary.intent.getStringExtra("class_name"))
        assertTrue(summary.intent.getBundleExtra("bundle")!!.getString(RideSummaryFragment.EXTRA_RIDE_ITEM)!!.contains(ride.id!!))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun anIssueReportReachesTheBackend() {
        val fragment = session.home()
        val main = fragment.requireActivity() as MainActivity
        fragment.binding.findRideActionView.findViewById<View>(R.id.imgWarning)!!.performClick()
        // Idling the main looper lets the sheet's fragment transaction run before the sheet is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomReportIssueFragment>().first()
        sheet.binding.txtQrNumber.setText("QR1002")
        val parts = sheet.binding.scooterDamage.findViewById<RecyclerView>(R.id.recyclerStart)!!
        // Without measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(1) would return null.
        parts.measure(0, 0); parts.layout(0, 0, 500, 1000)
        // The part's label keeps its size on a dense screen.
        val label = parts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.toggleOther)!!
        // The label's size in pixels must equal the _10px dimension as resolved on this screen,
        // within 0.01.
        assertEquals(main.resources.getDimension(R.dimen._10px), label.textSize, 0.01f)
        // Choosing the row at position 1 is expected to send categoryId "2" in the report checked
        // below.
        parts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.binding.txtDescription.setText("Brakes are loose")
        sheet.binding.btnSubmit.performClick()
        // Waits both for the server to hold a report and for the sheet to close, so the fields
        // below are read from a finished submission.
        session.waitFor { server.reports().isNotEmpty() && !main.bottomsheetContainer.viewVisible() }
        val report = server.reports()[0]
        assertEquals("QR1002", report.get("qrNumber").asString)
        assertEquals("2", report.get("categoryId").asString)
        assertEquals("Brakes are loose", report.get("description").asString)
        assertEquals(51.5310, report.getAsJsonArray("location")[0].asDouble, 1e-6)
    }
}
