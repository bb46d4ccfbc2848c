package com.beltavik.app.modules.myplan.view

import android.content.Context
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PLAN_BUY_TYPES
import com.beltavik.app.modules.myplan.api.InvoiceItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/**
 * The buttons of a plan row (row_user_plan): cancel and renew after a confirmation, upgrade opens
 * the pass list for an upgrade. The next plan is cancelled as NEXT, the current one as DEFAULT.
 */
class InvoiceRecyclerClick(val context: Context, val fragment: UserPlanListFragment) : OnRecyclerClick<InvoiceItem> {

    override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: InvoiceItem) {
        when (viewType) {
            R.id.btnCancel -> fragment.showDialogAndConfirm(R.string.msg_cancel_plan) {
                val planType = if (item.planData?.rowTitleMessage != null) PLAN_BUY_TYPES.NEXT else PLAN_BUY_TYPES.DEFAULT
                fragment.viewModel.getCancelPlan(context, planType, fragment)
            }
            R.id.btnRenew -> fragment.showDialogAndConfirm(R.string.msg_renew_plan) {
                fragment.viewModel.renewPlanPayment(context, fragment)
            }
            R.id.btnUpgrade -> fragment.requestForPlan(PLAN_BUY_TYPES.DEFAULT, true)
        }
    }
}
