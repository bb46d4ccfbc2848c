/*
 * Runs the wallet flow against one backend shared by the whole class. A session signs in with a
 * voucher code and buys a plan through the service. The test then taps the wallet menu's first
 * row, follows the intent it starts into FragmentMoneyContainerActivity, and builds that screen
 * itself. It checks the balance (40 after a -10 plan payment), the expiry line, and the two
 * transaction rows of the embedded TransactionFragment. The screen's lifecycle is always ended in
 * finally, and the session is closed in tearDown.
 */
package com.beltavik.app.modules.mywallet

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.myplan.BackendRule
import com.beltavik.app.modules.myplan.PlansSession
import com.beltavik.app.modules.myplan.api.PurchasePlanReq
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.app.modules.mywallet.view.TransactionFragment
import com.beltavik.app.modules.mywallet.view.WalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet menu's wallet row opens the balance, its expiry and the transactions the backend keeps. */
@RunWith(RobolectricTestRunner::class)
class WalletJobTest {

    companion object {
        /**
         * A class rule keeps one backend server running for every test in this class instead of
         * one per test.
         */
        @ClassRule
        @JvmField
        val backendRule = BackendRule()
    }

    private val backend get() = backendRule.server

    /**
     * Kept in a field so tearDown can close the session even when an assertion fails partway
     * through.
     */
    private var session: PlansSession? = null

    @After
    fun tearDown() {
        session?.close()
    }

    @Test
    fun walletRowShowsBalanceExpiryAndRecentTransactions() {
        val s = PlansSession(backend, "wallet-owner@example.com", "GIFT50").also { session = it }
        // The plan is bought before any screen opens, so its debit is already in the transactions
        // the wallet loads.
        s.service.makePlanPayment(PurchasePlanReq("plan1", 1)).execute()
        val menu = s.open(WalletFragment::class.java) as FragmentActivity
        val list = (menu.supportFragmentManager.fragments.first { it is WalletFragment } as WalletFragment).binding.rvWallet.recycler
        // Robolectric runs no layout pass of its own. Without measure and layout,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click starts a new activity. The intent is taken from the menu's shadow, because
        // Robolectric records it but does not launch it.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(FragmentMoneyContainerActivity::class.java.name, intent.component!!.className)

        // The captured intent is used to build and run the wallet screen through its lifecycle by
        // hand.
        val screen = Robolectric.buildActivity(FragmentMoneyContainerActivity::class.java, intent).setup()
        val wallet = screen.get()
        try {
            // The balance arrives asynchronously, so the test waits until the text matches the
            // currency-formatted 40.0.
            s.waitFor { wallet.binding.txtBalance.text.toString() == 40.0.toCurrencyAtStart() }
            // The voucher's credit is valid for 30 days from now: whole days left are shown.
            assertEquals("Expires in 29 days", wallet.binding.lblMinBalanceMsg.text.toString())
            val recent = wallet.supportFragmentManager.findFragmentById(R.id.mainContainer) as TransactionFragment
            // The two transactions must be in the filter manager's list before layout, or the rows
            // bound would be empty.
            s.waitFor { recent.viewModel.dateFilterManager.getList().size == 2 }
            val rows = recent.binding.recyclerView.recycler
            rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            // Reads the text of view id in the row at adapter position i. It fails with a null
            // assertion if that row or view is missing.
            fun row(i: Int, id: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
            // The newest entry comes first: the plan payment sits above the voucher credit.
            assertEquals(listOf("Plan Daily pass", "Voucher GIFT50"), listOf(row(0, R.id.txtRemark), row(1, R.id.txtRemark)))
            assertEquals((-10.0).toCurrencyAtStart(), row(0, R.id.txtAmount))
            // The recent-transactions view hides its filter icon.
            assertEquals(View.GONE, recent.binding.imgFilter.visibility)
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
