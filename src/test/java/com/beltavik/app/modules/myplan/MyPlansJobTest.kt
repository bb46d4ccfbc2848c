/*
 * Checks renewing the active plan from the My plans screen, and the invoice list that follows. A
 * BackendServer is started fresh for each test. The rider's PlansSession applies voucher GIFT50,
 * and plan1 is bought through the service before the screen opens. Renewing from the row then
 * needs two confirmations. The session is kept in a field so tearDown can close it before the
 * server stops.
 */
package com.beltavik.app.modules.myplan

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.myplan.api.PurchasePlanReq
import com.beltavik.app.modules.myplan.view.InvoiceListFragment
import com.beltavik.app.modules.myplan.view.MyPlanFragment
import com.beltavik.app.modules.myplan.view.UserPlanListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "My plans": the active plan renewed from its row, and the invoices of what was bought. */
@RunWith(RobolectricTestRunner::class)
class MyPlansJobTest {
    private lateinit var backend: BackendServer
    /**
     * Null until a test builds a session, so tearDown closes it only when there is one.
     */
    private var session: PlansSession? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
    }

    @After
    fun tearDown() {
        // The session is closed first, destroying its screens and clearing the backend setting,
        // and only then is the server stopped.
        session?.close()
        backend.stop()
    }

    @Test
    fun renewingFromMyPlansChargesTheWalletAndListsBothInvoices() {
        val s = PlansSession(backend, "renewer@example.com", "GIFT50").also { session = it }
        s.service.makePlanPayment(PurchasePlanReq("plan1", 1)).execute()
        // MyPlanFragment holds UserPlanListFragment and InvoiceListFragment as child fragments, so
        // both are reached through its childFragmentManager.
        val my = (s.open(MyPlanFragment::class.java) as FragmentActivity).supportFragmentManager.fragments.first { it is MyPlanFragment }
        val plans = my.childFragmentManager.fragments.first { it is UserPlanListFragment } as UserPlanListFragment
        s.waitFor { plans.viewModel.listUserPlan.size == 1 }
        val recycler: RecyclerView = plans.binding.recyclerView.recycler
        // Laying the list out binds its rows, so position 0 has a view holder to click.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRenew)!!.performClick()
        // Renewing raises two alerts in turn, and each must be confirmed.
        s.confirmDialog()
        s.confirmDialog()
        // The renewal is bought as the next plan.
        s.waitFor { plans.viewModel.listUserPlan.size == 2 }
        // Two purchases are taken from the wallet here: plan1 bought directly and then the
        // renewal. That is 10 less than the 40.0 PlansTest sees after one purchase with the same
        // voucher, matching the 10.0 invoice amount below.
        assertEquals(30.0, s.prefs.getUserDetails()!!.walletAmount!!, 0.001)

        // A new screen is opened, so the invoices are loaded after both purchases.
        val again = (s.open(MyPlanFragment::class.java) as FragmentActivity).supportFragmentManager.fragments.first { it is MyPlanFragment }
        val invoices = again.childFragmentManager.fragments.first { it is InvoiceListFragment } as InvoiceListFragment
        s.waitFor { invoices.viewModel.dateFilterManager.getList().size == 2 }
        val rows: RecyclerView = invoices.binding.recyclerView.recycler
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Daily pass", row.findViewById<TextView>(R.id.txtName)!!.text.toString())
        // The expected amount goes through toCurrencyAtStart, the same formatting the row uses.
        assertEquals(10.0.toCurrencyAtStart(), row.findViewById<TextView>(R.id.txtAmount)!!.text.toString())
    }
}
