/*
 * Keeps the user's current and next plan as rows for a list and runs the plan API calls: load the
 * current plan, cancel a plan and renew a plan payment. Each call builds a request from
 * apiProvider.networkService, hands it to callApi with a NetworkCallback, and reports back through
 * ApiViewModelCallback. The success and failure of each call use the same code, so the caller can
 * tell which request finished. getUserCurrentPlan fills listUserPlan, and getInvoiceListAdapter
 * hands that same list instance to the adapter. Cancel and renew also update the stored wallet
 * amount through prefUtils.
 */
package com.beltavik.app.modules.myplan.viewmodel

import android.app.Application
import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.myplan.api.CancelPlanReq
import com.beltavik.app.modules.myplan.api.InvoiceItem
import com.beltavik.app.modules.myplan.api.PlanPurchaseResp
import com.beltavik.app.modules.myplan.api.UserPlanResp
import com.beltavik.app.modules.sync.SyncManager
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

import org.koin.standalone.inject

class UserPlanVM(application: Application, apiProvider: ApiProvider) :
    ApiViewModel(application, apiProvider) {
    var onClickListener: View.OnClickListener? = null
    val syncManager: SyncManager by inject("")
    val prefUtils: PrefUtils by inject("")

    var showButton: ObservableBoolean = ObservableBoolean(true)
    var buttonText: ObservableField<String> = ObservableField("")
    /**
     * Cleared and refilled in place, never reassigned, so it stays the same instance that
     * getInvoiceListAdapter passed to the adapter.
     */
    var listUserPlan: ArrayList<InvoiceItem> = arrayListOf()

    fun getUserCurrentPlan(context: Context, callback: ApiViewModelCallback) {
        val call = apiProvider.networkService.getCurrentPlan()
        callApi(
            context,
            call,
            object : NetworkCallback<UserPlanResp> {

                override fun onSuccessResponse(response: UserPlanResp) {
                    // If data is null, the list is left as it was, yet success is still reported
                    // below.
                    response.data?.let { data ->
                        listUserPlan.clear()
                        data.currentPlan?.let {
                            // Read from syncManager when the response arrives, not when the
                            // request was made.
                            it.rideActive = syncManager.activeRide != null
                            listUserPlan.add(it)
                        }

                        // The current plan is added first, so when both plans are present the list
                        // holds two rows, with the current plan at index 0 and the next plan at
                        // index 1.
                        data.nextPlan?.let {
                            // If planData is null, the flag and header are skipped, but the item
                            // is still added as a row.
                            it.planData?.isCurrentPlan = false
                            it.planData?.rowTitleMessage =
                                context.getString(R.string.lbl_next_plan_header)
                            listUserPlan.add(it)
                        }
                    }
                    // Success carries an empty message here, unlike cancel and renew, which pass
                    // on the server message.
                    callback.onCallSuccess(34, "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String, responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    // responseCode is not used: the failure code is 100 for a network error and
                    // 500 for any other error.
                    callback.onCallFailure(
                        34, strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }
        )
    }

    fun getCancelPlan(context: Context, planType: Int, callback: ApiViewModelCallback) {
        val call = apiProvider.networkService.cancelPlan(
            CancelPlanReq().apply {
                // The caller's planType is sent as is, with no check on its range.
                planCancelType = planType
            }
        )
        callApi(
            context,
            call,
            object : NetworkCallback<PlanPurchaseResp> {

                override fun onSuccessResponse(response: PlanPurchaseResp) {
                    // The wallet amount is only updated when the response has data, and a null
                    // message becomes an empty string.
                    response.data?.updateWalletAmount(prefUtils)
                    callback.onCallSuccess(35, response.message ?: "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String, responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        35, strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }
        )
    }

    fun renewPlanPayment(context: Context, callback: ApiViewModelCallback) {
        val call = apiProvider.networkService.renewPlanPayment()
        callApi(
            context,
            call,
            object : NetworkCallback<PlanPurchaseResp> {

                override fun onSuccessResponse(response: PlanPurchaseResp) {
                    // Same wallet update as a cancel, but with its own success code so the two can
                    // be told apart.
                    response.data?.updateWalletAmount(prefUtils)
                    callback.onCallSuccess(36, response.message ?: "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String, responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        36, strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }
        )
    }

    /**
     * The adapter shows whatever listUserPlan holds, so it is empty until getUserCurrentPlan has
     * succeeded.
     */
    fun getInvoiceListAdapter(
        activity: FragmentActivity,
        onRecyclerClick: OnRecyclerClick<InvoiceItem>
    ): AppRecyclerAdapter<InvoiceItem> {
        return AppRecyclerAdapter(
            activity,
            listUserPlan,
            R.layout.row_user_plan,
            onRecyclerClick
        )
    }

    companion object {
        /**
         * Only code inside the companion can change the value, but others can read it.
         */
        var REQUEST_PLAN = 1001
            private set
    }
}
