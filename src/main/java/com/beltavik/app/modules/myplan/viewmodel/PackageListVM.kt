/*
 * Fetches the package list for one vehicle type and keeps it in list, which backs the adapter
 * built by getAdapter. getPackages sends listFilterType. On a successful response with data it
 * clears list when page is 1, appends the returned packages and publishes totalItems. It then
 * moves the user's current pass for that vehicle type to the front, marked as the current plan.
 * page is never changed in this class, so each successful call replaces the list unless page is
 * set elsewhere.
 */
package com.beltavik.app.modules.myplan.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PLAN_LIST_TYPES
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.VEHICLE_TYPE
import com.beltavik.app.modules.myplan.api.PackageItem
import com.beltavik.app.modules.myplan.api.PackageListResp
import com.beltavik.app.modules.myplan.api.PackageReq
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import org.koin.standalone.inject

class PackageListVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application,
        apiProvider) {
  var adapter: AppRecyclerAdapter<PackageItem>? = null
  /**
   * Sent as the request's vehicle type, and also used to choose which current pass is promoted to
   * the top.
   */
  var listFilterType = VEHICLE_TYPE.SCOOTER
  var totalItems = ObservableInt()
  var page = 1
  var planListType = PLAN_LIST_TYPES.DEFAULT
  var list = arrayListOf<PackageItem>()
  val prefUtils by inject<PrefUtils>()

  fun getPackages(context: Context, callback: ApiViewModelCallback) {
    val req = PackageReq(vehicleType = listFilterType)

    callApi(context, apiProvider.networkService.getPackages(req),
        object : NetworkCallback<PackageListResp> {
          override fun onSuccessResponse(response: PackageListResp) {
            response.data?.apply {
              if (page == 1) {
                list.clear()
                adapter?.notifyDataSetChanged()
              }
              this@PackageListVM.totalItems.set(response.data?.totalItems ?: 0)
              packageList?.apply {
                list.addAll(this)
              }

              // Move the active pass for the selected vehicle type to the top of the list
              currentBookingPassIds?.apply {
                // Only the first pass whose vehicleType matches is used. If none matches, the list
                // keeps the server's order.
                firstOrNull {
                  it.vehicleType == listFilterType
                }?.apply {
                  // The server's entry for the same plan is removed by id and replaced with the
                  // planData object itself. For example, [A, B, C] with a planData id of B becomes
                  // [planData, A, C]. If no id matches, nothing is removed and the list grows by
                  // one.
                  list.find {
                    it.id == planData?.id
                  }?.let { list.remove(it) }

                  planData?.apply {
                    isCurrentPlan = true
                    expiryDate = expirationEndDateTime
                    list.add(0, this)
                  }
                }
              }
            }
            callback.onCallSuccess(32, "")
          }

          override fun onErrorResponse(strErrorMessage: String, responseCode: Int,
              isNetworkError: Boolean) {
            // A network failure gives 100 and anything else gives 500, whatever responseCode the
            // server returned.
            callback.onCallFailure(32, strErrorMessage,
                if (isNetworkError) 100 else 500)
          }
        }, page == 1)
  }

  fun getAdapter(activity: FragmentActivity, onRecyclerClick: OnRecyclerClick<PackageItem>):
      AppRecyclerAdapter<PackageItem> {
    adapter = AppRecyclerAdapter(activity, list, R.layout.row_package_item, onRecyclerClick)
    return adapter!!
  }
}
