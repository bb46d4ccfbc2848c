/*
 * Runs pass buying, pass-list reloading and plan cancellation through their screens against one
 * BackendServer shared by the class through BackendRule. Each test builds its own PlansSession
 * with its own login id and keeps it in a field, so tearDown can close it after that test; the
 * server stays up until the class ends. Screens are opened through the session and fragments found
 * through their fragment managers. RecyclerViews are measured and laid out by hand before their
 * rows are read.
 */
package com.beltavik.app.modules.myplan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.R
import com.beltavik.app.modules.myplan.api.PurchasePlanReq
import com.beltavik.app.modules.myplan.view.PackageDetailsFragment
import com.beltavik.app.modules.myplan.view.PackageListFragment
import com.beltavik.app.modules.myplan.view.PackagesFragment
import com.beltavik.app.modules.myplan.view.UserPlanListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/** Booking passes and the rider's plans, from their screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PlansTest {

    companion object {
        @ClassRule
        @JvmField
        val backendRule = BackendRule()
    }

    /**
     * A getter, so the server is read only after the rule has started it.
     */
    private val backend get() = backendRule.server

    private var session: PlansSession? = null

    @After
    fun tearDown() {
        session?.close()
    }

    /**
     * PackageListFragment is a child of PackagesFragment; first {} throws if either one is
     * missing.
     */
    private fun listFragment(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.first { it is PackagesFragment }
            .childFragmentManager.fragments.first { it is PackageListFragment } as PackageListFragment

    @Test
    fun buyingAPassFromTheListChargesTheWalletAndEndsWithOk() {
        val s = PlansSession(backend, "pass-buyer@example.com", "GIFT50").also { session = it }
        val activity = s.open(PackagesFragment::class.java)
        val list = listFragment(activity)
        s.waitFor { list.viewModel.list.size == 2 }
        val recycler = list.binding.recyclerView.recycler
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling lets the click's fragment transaction add PackageDetailsFragment before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val details = (activity as FragmentActivity).supportFragmentManager.fragments.first { it is PackageDetailsFragment } as PackageDetailsFragment
        assertEquals("Daily pass", details.binding.txtName.text.toString())
        details.binding.btnBuy.performClick()
        s.confirmDialog()
        // After GIFT50 and one daily pass, the wallet the session stored holds 40.0.
        assertEquals(40.0, s.prefs.getUserDetails()!!.walletAmount!!, 0.001)
        // The screen ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Opened again, the (bicycle) pass list shows the bought pass first, with its expiry.
        val again = listFragment(s.open(PackagesFragment::class.java))
        // Waits until the list has loaded again and the bought pass is flagged current at index 0.
        s.waitFor { again.viewModel.list.size == 2 && again.viewModel.list[0].isCurrentPlan }
        val rows = again.binding.recyclerView.recycler.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Daily pass", first.findViewById<TextView>(R.id.txtName)!!.text.toString())
        // The daily pass is valid for a day and expires a day from now, in its own unit.
        assertTrue(first.findViewById<TextView>(R.id.txtTitle)!!.text.endsWith("Valid for 1 day"))
        val expiry = first.findViewById<TextView>(R.id.txtExpiry)!!
        assertEquals(View.VISIBLE, expiry.visibility)
        // The expiry text is parsed with its on-screen pattern in English and compared with now
        // plus 86,400,000 ms (one day). The 120,000 ms (two-minute) tolerance covers the minute
        // precision of the text and the time the test takes.
        val expires = SimpleDateFormat("MMMM dd, yyyy 'at' hh:mm a", Locale.ENGLISH).parse(expiry.text.toString())!!.time
        assertTrue(Math.abs(expires - (System.currentTimeMillis() + 86_400_000L)) < 120_000L)
    }

    @Test
    fun reloadingThePassListDoesNotRepeatIt() {
        val s = PlansSession(backend, "reloader@example.com").also { session = it }
        val list = listFragment(s.open(PackagesFragment::class.java))
        s.waitFor { list.viewModel.list.size == 2 }
        var answered = false
        // Loads the packages a second time into a list already holding two. The callback forwards
        // to the fragment's own handlers and flags success, so the wait ends once the second
        // answer has been handled.
        list.viewModel.getPackages(list.requireContext(), object : ApiViewModelCallback {
            override fun onCallSuccess(type: Int, message: String?) = list.onCallSuccess(type, message).also { answered = true }
            override fun onCallFailure(type: Int, message: String?, errorCode: Int) = list.onCallFailure(type, message, errorCode)
        })
        s.waitFor { answered }
        // The list still holds just plan1 then plan2, not four entries.
        assertEquals(listOf("plan1", "plan2"), list.viewModel.list.map { it.id })
    }

    @Test
    fun cancellingTheActivePlanEmptiesTheListAndRefunds() {
        val s = PlansSession(backend, "canceller@example.com", "WELCOME20").also { session = it }
        s.service.makePlanPayment(PurchasePlanReq("plan1", 1)).execute()
        val activity = s.open(UserPlanListFragment::class.java) as FragmentActivity
        val plans = activity.supportFragmentManager.fragments.first { it is UserPlanListFragment } as UserPlanListFragment
        s.waitFor { plans.viewModel.listUserPlan.size == 1 }
        // With one active plan, the action button reads lbl_choose_next_plan.
        assertEquals(activity.getString(R.string.lbl_choose_next_plan), plans.binding.btnAction.text.toString())

        val recycler: RecyclerView = plans.binding.recyclerView.recycler
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnCancel)!!.performClick()
        // Cancelling raises two alerts in turn, and each must be confirmed.
        s.confirmDialog()
        s.confirmDialog()
        s.waitFor { plans.viewModel.listUserPlan.isEmpty() }
        // After WELCOME20, buying plan1 and cancelling it, the stored wallet holds 20.0.
        assertEquals(20.0, s.prefs.getUserDetails()!!.walletAmount!!, 0.001)
    }
}
