/*
 * Signs in a rider, then 21 friends who each set the rider's referral code through updateProfile,
 * and signs the rider in again. It opens the referral history in a FragmentContainerActivity. The
 * first row's title must match the view model's first item, and scrolling to the last of the first
 * 20 rows must bring in the 21st. The server is stopped in finally.
 */
package com.beltavik.app.modules.referal

import android.content.Intent
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.referal.view.ReferralHistoryFragment
import com.beltavik.app.modules.signin.AuthTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 21 friends joined with the rider's code: the history shows a first page of 20, the 21st at the list's end. */
@RunWith(RobolectricTestRunner::class)
class ReferralHistoryJobTest {

    @Test
    fun historyListsTheRewardsPageByPage() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            val prefs = PrefUtils(app)
            AuthTestSupport.signIn(server, app, "55500000")
            // Read right after the rider's sign-in, because each friend's sign-in replaces the
            // user in prefs.
            val code = prefs.getUserDetails()!!.senderReferralCode
            for (i in 1..21) {
                // Pads i to five digits, giving 55500001 to 55500021, all distinct from the
                // rider's number.
                AuthTestSupport.signIn(server, app, "555%05d".format(i))
                // The update goes out while the friend is signed in, so the code is attached to
                // that friend.
                ApiProviderImpl(prefs).getNetworkService().updateProfile(UpdateProfileReq().apply { referralCode = code }).execute()
            }
            AuthTestSupport.signIn(server, app, "55500000")

            val host = Robolectric.buildActivity(FragmentContainerActivity::class.java,
                Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, ReferralHistoryFragment::class.java.name))
                .setup().get()
            val fragment = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ReferralHistoryFragment
            val list = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReferralHistory)!!
            // Waits until the first page of at least 20 items has loaded and rows have been laid
            // out.
            AuthTestSupport.waitFor { list.adapter!!.itemCount >= 20 && list.childCount > 0 }
            val title = list.getChildAt(0).findViewById<TextView>(R.id.txtReferralTitle)!!.text.toString()
            assertEquals(fragment.viewModel.historyItems[0].getTitle(), title)
            assertTrue(title.contains("5"))

            // Scrolling to the last loaded row asks for the next page, which brings the total to
            // exactly 21.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AuthTestSupport.waitFor { list.adapter!!.itemCount == 21 }
        } finally {
            AuthTestSupport.stopServer(server)
        }
    }
}
