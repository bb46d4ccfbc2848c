/*
 * Shows the user's current plans in a pull-to-refresh list, with one button to buy a plan or
 * choose the next one. init binds the injected UserPlanVM, sets up the list and adapter and starts
 * the first load; a pull-to-refresh or an OK result from the plan screen reloads it. Results
 * arrive through ApiViewModelCallback. Type 34 runs validateList on success and on failure alike,
 * and types 35 and 36 show the server message. The button opens PackagesFragment for result
 * REQUEST_PLAN.
 */
package com.beltavik.app.modules.myplan.view

import android.app.Activity
import android.content.Intent
import android.view.View

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PLAN_BUY_TYPES
import com.beltavik.app.databinding.FragmentUserPlanListBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.myplan.viewmodel.PackagesVM
import com.beltavik.app.modules.myplan.viewmodel.UserPlanVM
import com.beltavik.app.modules.signin.helper.FragmentContainerBuilder
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.alert.GeneralDialog
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager

import org.jetbrains.anko.bundleOf
import org.koin.android.ext.android.inject

class UserPlanListFragment : BaseFragment<FragmentUserPlanListBinding>(R.layout.fragment_user_plan_list), ApiViewModelCallback {

    val viewModel : UserPlanVM by inject()
    var recyclerView: CustomRecyclerLayout? = null

    override fun setToolbar(): ToolbarItem? = null

    override fun init(): Boolean {
        // This label is only the starting text; validateList replaces it once the plan count is
        // known.
        viewModel.buttonText.set(binding.root.context.getString(R.string.lbl_subscription_plans))
        // Clicks on the bound button come back to onClick below.
        viewModel.onClickListener = this
        binding.viewModel = viewModel
        recyclerView = binding.recyclerView

        binding.emptyView.setEmptyAnimate(false)
        // With no context none of the list setup runs and no load starts.
        context?.let {
            recyclerView?.recycler?.layoutManager = CustomLinearLayoutManager(it)
            recyclerView?.recycler?.setPadding(0, resources.getDimension(R.dimen._20sdp).toInt(), 0, 0)
            // With the top padding and no clipping, rows scroll through the padded area instead of
            // being cut off at it.
            recyclerView?.recycler?.clipToPadding = false
            recyclerView?.noDataMsg = it.getString(R.string.lbl_no_data_msg).toSentenceCase()
            recyclerView?.setSwipeRefreshEnable(true)
            recyclerView?.setOnRefreshListener { requestRefresh() }
            // The adapter is only attached when an activity exists, even though the load below
            // still runs.
            recyclerView?.recycler?.adapter = activity?.let { act -> viewModel.getInvoiceListAdapter(act, InvoiceRecyclerClick(it, this)) }
            viewModel.getUserCurrentPlan(it, this)
        }
        return false
    }

    fun showDialogAndConfirm(strId: Int, function: ()-> Unit) {
        // The dialog cannot be dismissed from outside, and Cancel does nothing, so only Yes runs
        // the given function.
        GeneralDialog(binding.root.context).setTitle("")
            .setNegativeButton(binding.root.context.getString(R.string.lbl_cancel), View.OnClickListener { })
            .setPositiveButton(R.string.lbl_yes, View.OnClickListener { function() })
            .setMessage(strId)
            .setCancelable(false)
            .show()
    }

    fun requestRefresh() {
        context?.let {
            viewModel.getUserCurrentPlan(it, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or different result leaves the list as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == UserPlanVM.REQUEST_PLAN) {
            requestRefresh()
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Example: no plans gives the DEFAULT buy type and one or more gives NEXT; the upgrade
            // flag is always false from here.
            R.id.btnAction -> requestForPlan(if(viewModel.listUserPlan.isEmpty()) PLAN_BUY_TYPES.DEFAULT else PLAN_BUY_TYPES.NEXT, false)
        }
    }

    fun requestForPlan(planType: Int, forUpgrade: Boolean) {
        // The plan screen's outcome comes back through onActivityResult under REQUEST_PLAN.
        activity?.let {
            val builder = FragmentContainerBuilder<Any>().setContainerBgRes(R.drawable.dr_dark_top_corner)
            UserNavigationHelper.openFragment(this, PackagesFragment::class.java, UserPlanVM.REQUEST_PLAN,
                bundleOf(PackagesVM.EXTRA_IS_FOR_UPGRADE to forUpgrade, PackagesVM.EXTRA_PLAN_TYPE to planType),
                builder)
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        when(type) {
            // Both outcomes of type 34 end in validateList, so the list state is settled whether
            // the load worked or not.
            34 -> { validateList() }
            35, 36 -> message?.let {
                // Only on success does confirming the alert trigger a reload; the failure branch
                // below just shows the message.
                binding.root.showMessage("", it, DisplayType.ALERT, onConfirm = { requestRefresh() })
            }
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        when(type) {
            34 -> { validateList() }
            35, 36 -> message?.let {
                binding.root.showMessage("", it, DisplayType.ALERT)
            }
        }
    }

    fun validateList() {
        val size = viewModel.listUserPlan.size
        // Example: 0 plans shows the button with the subscription text, 1 shows it with the next
        // plan text, 2 hides it, and 3 shows it again with the subscription text.
        viewModel.showButton.set(size!=2)
        if(size == 1) viewModel.buttonText.set(binding.root.context.getString(R.string.lbl_choose_next_plan))
        else viewModel.buttonText.set(binding.root.context.getString(R.string.lbl_subscription_plans))
        binding.emptyView.setEmpty(viewModel.listUserPlan.isEmpty())
        recyclerView?.recycler?.adapter?.notifyDataSetChanged()
        // This runs last, after the empty view and adapter have been updated.
        recyclerView?.setApiRunning(false, false)
    }
}
