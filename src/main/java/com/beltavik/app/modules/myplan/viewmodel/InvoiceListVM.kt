/*
 * Loads invoices page by page for a recycler view. getInvoices requests the current page. Each
 * successful response that has data publishes the server total through totalItems and appends its
 * invoices to dateFilterManager, whose list backs the adapter built in getAdapter. When page is 1,
 * stored items are cleared first, so setting page back to 1 and calling again reloads from the
 * start. If getAdapter has not run yet, adapter is null and the change notification is skipped.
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
import com.beltavik.app.appconfig.util.PAGINATION_LIMIT
import com.beltavik.app.modules.dispute.api.BasePaginationReq
import com.beltavik.app.modules.myplan.api.InvoiceItem
import com.beltavik.app.modules.myplan.api.InvoiceListResp
import com.beltavik.app.modules.mywallet.viewmodel.DateFilterManager
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

class InvoiceListVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application,
        apiProvider) {
  var adapter: AppRecyclerAdapter<InvoiceItem>? = null
  var totalItems = ObservableInt()
  /**
   * Next page to request, starting at 1. Only a successful response that carries data moves it
   * forward, so a failed call or one with null data asks for the same page again.
   */
  var page = 1
  val dateFilterManager = DateFilterManager<InvoiceItem>()

  fun getInvoices(context: Context, callback: ApiViewModelCallback) {
    val req = BasePaginationReq()
    req.page = page
    req.limit = PAGINATION_LIMIT

    callApi(context, apiProvider.networkService.getInvoiceList(req),
        object : NetworkCallback<InvoiceListResp> {
          override fun onSuccessResponse(response: InvoiceListResp) {
            response.data?.apply {
              if (page == 1) {
                dateFilterManager.clear()
                adapter?.notifyDataSetChanged()
              }
              // Incremented before the items are added, so after the first successful load page is
              // 2 and the next call appends rather than clears.
              page++
              this@InvoiceListVM.totalItems.set(response.data?.totalItems ?: 0)
              invoiceList?.apply {
                dateFilterManager.addItems(this)
              }
            }
            callback.onCallSuccess(33, "")
          }

          override fun onErrorResponse(strErrorMessage: String, responseCode: Int,
              isNetworkError: Boolean) {
            // Network failures are reported as 100 and every other failure as 500. The server's
            // responseCode is not passed on.
            callback.onCallFailure(33, strErrorMessage,
                if (isNetworkError) 100 else 500)
          }
        }, page == 1)
  }

  fun getAdapter(activity: FragmentActivity, onRecyclerClick: OnRecyclerClick<InvoiceItem>):
      AppRecyclerAdapter<InvoiceItem> {
    adapter = AppRecyclerAdapter(activity, dateFilterManager.getList(), R.layout.row_invoice_item,
        onRecyclerClick)
    return adapter!!
  }
}
