/*
 * Runs the points screens against the shared class backend through a PlansSession. One test taps
 * the info button, checks the started activity's class name, and then opens the FAQ screen to
 * expand a row. The other signs in 21 friends with the rider's referral code, opens the history as
 * the rider, and scrolls to the end to load the second page. Both lay their lists out by hand,
 * because Robolectric runs no layout on its own.
 */
package com.beltavik.app.modules.points

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.modules.myplan.BackendRule
import com.beltavik.app.modules.myplan.PlansSession
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.points.view.PointHistoryFragment
import com.beltavik.app.modules.points.view.PointsFragment
import com.beltavik.app.modules.points.view.PointsInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The points screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {

    companion object {
        @ClassRule
        @JvmField
        val backendRule = BackendRule()
    }

    private val backend get() = backendRule.server

    private var session: PlansSession? = null

    @After
    fun tearDown() {
        session?.close()
    }

    /** The first row as the next frame draws it (Robolectric runs no frame of its own here). */
    private fun shown(recycler: RecyclerView): View =
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.also { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }

    @Test
    fun infoButtonOpensTheFaqWhoseRowsExpandOnTap() {
        val s = PlansSession(backend, "points-reader@example.com").also { session = it }
        val points = s.open(PointsFragment::class.java) as FragmentActivity
        val fragment = points.supportFragmentManager.fragments.first { it is PointsFragment } as PointsFragment
        fragment.binding.imgInfo.performClick()
        // The start is read from the application's shadow rather than the activity's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PointsInfoFragment::class.java.name, next.getStringExtra("class_name"))

        // The recorded start is not launched, so the FAQ screen is opened separately through the
        // session.
        val info = (s.open(PointsInfoFragment::class.java) as FragmentActivity)
            .supportFragmentManager.fragments.first { it is PointsInfoFragment } as PointsInfoFragment
        s.waitFor { info.viewModel.list.size == 2 }
        val recycler = info.binding.recyclerView.recycler
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        val row = shown(recycler)
        // Answers start collapsed. A tap sets isExpanded on the item, and a new layout and rebind
        // show the answer.
        assertEquals(View.GONE, row.findViewById<View>(R.id.txtAnswer)!!.visibility)
        row.performClick()
        s.waitFor { info.viewModel.list[0].isExpanded }
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, shown(recycler).findViewById<View>(R.id.txtAnswer)!!.visibility)
    }

    @Test
    fun historyAsksForTheNextPageWhenScrolledToItsEnd() {
        val s = PlansSession(backend, "points-earner@example.com").also { session = it }
        fun signInAs(login: String) {
            // Signs in by OTP using the code the backend recorded, and saves the verified user
            // into the session's prefs.
            s.service.signIn(SignInReq(login, 1, null, null)).execute()
            s.prefs.saveUserDetails(s.service.verifyMasterLogin(VerifyMasterLoginReq(login, backend.sentOtp(login)!!)).execute().body()!!.data)
        }
        // Read before the friends sign in, because each signInAs replaces the stored user.
        val code = s.prefs.getUserDetails()!!.senderReferralCode
        // 21 friends sign up with the rider's code: one more than a page.
        (1..21).forEach {
            signInAs("friend$it@example.com")
            s.service.updateProfile(UpdateProfileReq().apply { referralCode = code }).execute()
        }
        signInAs("points-earner@example.com")
        val history = (s.open(PointHistoryFragment::class.java) as FragmentActivity)
            .supportFragmentManager.fragments.first { it is PointHistoryFragment } as PointHistoryFragment
        // The first page holds 20 rows, while the list's apiDataCount reports 21 in total.
        s.waitFor { history.viewModel.list.size == 20 && history.binding.recyclerView.apiDataCount == 21 }
        val recycler = history.binding.recyclerView.recycler
        // A 300-pixel height makes the list scrollable. The huge scrollBy then lands at its end
        // and triggers the next page.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 300)
        recycler.scrollBy(0, 100_000)
        s.waitFor { history.viewModel.list.size == 21 }
        // Two pages have loaded at this point, and page reads 3.
        assertEquals(3, history.viewModel.page)
    }
}
