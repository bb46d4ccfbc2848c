/*
 * Follows one dispute through its whole life with a HomeScreenSession, which is created in start
 * and closed in stop. The test first creates a finished ride directly through the service, then
 * reaches the dispute list by the drawer and the profile options. It raises a dispute about that
 * ride, checks that a missing description is refused, attaches a generated photo through a faked
 * picker result, and submits. It then opens the dispute, cancels it and checks that the list shows
 * the new status. Row helpers measure and lay out RecyclerViews so their child rows can be read.
 */
package com.beltavik.app.modules.dispute

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.modules.dispute.api.DisputeReq
import com.beltavik.app.modules.dispute.view.AddDisputeFragment
import com.beltavik.app.modules.dispute.view.DisputeDetailsFragment
import com.beltavik.app.modules.dispute.view.DisputeFragment
import com.beltavik.app.modules.findride.HomeScreenSession
import com.beltavik.app.modules.findride.api.EndRideReq
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.profile.view.ProfileFragment
import com.beltavik.filepicker.local.filter.entity.ImageFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The rider's disputes, from the main screen's profile: one raised about a past ride, listed, opened and cancelled. */
@RunWith(RobolectricTestRunner::class)
class DisputeJobTest {
    private lateinit var session: HomeScreenSession

    @Before
    fun start() {
        session = HomeScreenSession()
    }

    @After
    fun stop() = session.close()

    private fun rows(list: RecyclerView): List<View> {
        // Rows exist only after measure and layout, and only as many as fit in the 480x1600 box.
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aDisputeAboutARideIsRaisedListedAndCancelled() {
        session.rider("55504441")
        // A ride is started and ended directly, so the rider has one past ride to pick in the add
        // screen. The location array puts 51.5310 first, the value that FindRideJobTest's
        // simulated GPS location uses as longitude.
        val ride = session.service.startRide(StartRideReq().apply {
            scooterId = "QR1001"; userLocation = arrayListOf(51.5310, 25.2854)
        }).execute().body()!!.data!!
        session.service.endRide(EndRideReq().apply { rideId = ride.id }).execute()

        // Main screen -> drawer header -> Account details -> Dispute, as a rider goes.
        val main = session.home().requireActivity() as MainActivity
        // false opens the drawer without animation, so the header view can be clicked straight
        // away.
        main.binding.drawerLayout.openDrawer(Gravity.START, false)
        main.binding.includedMenu.profileView.performClick()
        // The profile replaces the home fragment in mainContainer, and the test waits until that
        // transaction has run.
        session.waitFor { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is ProfileFragment }
        val options = (main.supportFragmentManager.findFragmentById(R.id.mainContainer) as ProfileFragment).binding.rvOptions
        rows(options).first { text(it, R.id.txtOptionTitle) == "Dispute" }.performClick()
        val screen = session.open(shadowOf(main).nextStartedActivity)
        val list = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DisputeFragment
        // The empty label appears only once the list has loaded with nothing in it, so this wait
        // also waits for the load.
        session.waitFor { list.binding.txtEmpty.visibility == View.VISIBLE }

        list.binding.btnAddDispute.performClick()
        // Idling the main looper lets the fragment transaction commit. single() then fails if
        // there are no AddDisputeFragments or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val add = screen.supportFragmentManager.fragments.filterIsInstance<AddDisputeFragment>().single()
        // Exactly one row is expected: the ride created at the start of the test.
        session.waitFor { rows(add.binding.rvRides).size == 1 }
        rows(add.binding.rvRides)[0].performClick()
        val category = rows(add.binding.rvCategories).first { text(it, R.id.txtTitle) == "Vehicle problem" }
        category.performClick()

        // Without a description the dispute is refused on the screen; nothing reaches the server.
        add.binding.btnSubmit.performClick()
        assertEquals("Describe the problem", add.binding.edtDescription.error.toString())
        // Reads the server's list directly, to confirm that the refused submit sent nothing.
        assertTrue(session.service.getDisputeList(DisputeReq()).execute().body()!!.data!!.list!!.isEmpty())

        // A photo from the gallery is uploaded and shown.
        add.binding.btnAddPhoto.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // A real 40x40 JPEG is written to the cache, so the upload has actual image bytes to send.
        val photo = File(session.app.cacheDir, "scratch.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the picker's request as the picker would: "ResultPickFILE" carries a list of
        // ImageFile entries with a path and a name.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("ResultPickFILE", arrayListOf(ImageFile().apply { path = photo.path; name = photo.name })))
        session.waitFor { rows(add.binding.rvImages).size == 1 }

        add.binding.edtDescription.setText("The brakes failed twice")
        add.binding.btnSubmit.performClick()
        // Submitting closes the add fragment and reloads the list, and the test waits for both.
        session.waitFor { !add.isAdded && rows(list.binding.rvDisputes).size == 1 }
        val row = rows(list.binding.rvDisputes)[0]
        assertEquals(listOf("Vehicle problem", "Open", "The brakes failed twice"),
            listOf(text(row, R.id.txtCategory), text(row, R.id.txtStatus), text(row, R.id.txtDescription)))
        assertEquals(View.GONE, list.binding.txtEmpty.visibility)

        row.performClick()
        // Idles the main looper so the details fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val details = screen.supportFragmentManager.fragments.filterIsInstance<DisputeDetailsFragment>().single()
        assertEquals("Open", details.binding.txtStatus.text.toString())
        details.binding.btnCancelDispute.performClick()
        // The cancel goes to the server, so the test polls the status text; once it is cancelled
        // the button is hidden.
        session.waitFor { details.binding.txtStatus.text.toString() == "Cancelled" }
        assertEquals(View.GONE, details.binding.btnCancelDispute.visibility)

        // Back on the list, the dispute shows as cancelled.
        screen.binding.included.imgBack.performClick()
        // The list reloads after back is pressed, so the test polls until the first row's status
        // matches, and treats an empty list as not yet matching.
        session.waitFor { rows(list.binding.rvDisputes).firstOrNull()?.let { text(it, R.id.txtStatus) } == "Cancelled" }
    }
}
