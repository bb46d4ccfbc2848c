/*
 * Holds the settings of the plan purchase flow and sends the purchase request. makePaymentPlan
 * posts the given planId together with the vehicleType field, so vehicleType has to be set
 * beforehand or null is sent. On success, the response data updates the stored wallet amount
 * through prefUtils before the caller is notified with the server message, or an empty string when
 * there is none.
 */
package com.beltavik.app.modules.myplan.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableInt
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PLAN_BUY_TYPES
import com.beltavik.app.appconfig.util.PLAN_LIST_TYPES
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.myplan.api.PackageItem
import com.beltavik.app.modules.myplan.api.PlanPurchaseResp
import com.beltavik.app.modules.myplan.api.PurchasePlanReq
import org.koin.standalone.inject

class PackagesVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application,
        apiProvider) {

  var vehicleType: Int? = null
  var isForUpgrade = false
  var currentItem: PackageItem? = null
  var totalItems = ObservableInt()
  val prefUtils by inject<PrefUtils>()
  var page = 1
  var planListType = PLAN_LIST_TYPES.DEFAULT
  var planType = PLAN_BUY_TYPES.DEFAULT

  fun makePaymentPlan(context: Context, planId: String?, planType: Int?,
      callback: ApiViewModelCallback) {

    callApi(context, apiProvider.networkService.makePlanPayment(
        PurchasePlanReq(planId = planId, vehicleType = vehicleType)),
        object : NetworkCallback<PlanPurchaseResp> {
          override fun onSuccessResponse(response: PlanPurchaseResp) {
            response.data?.updateWalletAmount(prefUtils)
            callback.onCallSuccess(37, response.message ?: "")
          }

          override fun onErrorResponse(strErrorMessage: String, responseCode: Int,
              isNetworkError: Boolean) {
            // Unlike the list calls, a non-network failure passes the server's responseCode
            // through. A network failure gives 100.
            callback.onCallFailure(37, strErrorMessage,
                if (isNetworkError) 100 else responseCode)
          }
        })
  }

  companion object {
    /**
     * String keys for passing the upgrade flag, plan type and list filter type as extras.
     */
    val EXTRA_IS_FOR_UPGRADE = "isforupgrade"
    val EXTRA_PLAN_TYPE = "planType"
    val EXTRA_LIST_FILTER_TYPE = "listFilterType"
  }
}
