/*
 * Loads ride history pages into list, which the adapter from getAdapter shows directly, and loads
 * one ride's payment receipt into a PaymentReceiptVm. getHistory sends the current page with
 * PAGINATION_LIMIT. On success it clears list for page 1, appends each ride wrapped as a
 * RideHistoryItem, stores the server's total in totalItems and moves page on. Both calls report
 * through ApiViewModelCallback tagged RIDE_HISTORY or RECEIPT, and turn any failure into code 100
 * for a network error or 500 otherwise.
 */
package com.beltavik.app.modules.ridehistory.viewmodel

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
import com.beltavik.app.modules.paymentrecept.api.PaymentReceiptReq
import com.beltavik.app.modules.paymentrecept.api.PaymentReceiptRes
import com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm
import com.beltavik.app.modules.ridehistory.api.RideHistoryReq
import com.beltavik.app.modules.ridehistory.api.RiderHistoryResp
import com.beltavik.app.modules.ridehistory.model.RideHistoryItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/** The rider's past rides, newest first, one page at a time; page 1 starts the list again. */
class RideHistoryVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * Kept so that the fragment can set isLoading and notify changes; it is replaced each time
     * getAdapter runs.
     */
    var adapter: AppRecyclerAdapter<RideHistoryItem>? = null
    val totalItems = ObservableInt()
    var page = 1
    /**
     * Shared with the adapter, so it is only cleared and appended to, never replaced.
     */
    val list = arrayListOf<RideHistoryItem>()

    fun getHistory(context: Context, callback: ApiViewModelCallback) {
        val req = RideHistoryReq()
        // page is copied into req, so the success path moves on from the page that was actually
        // requested.
        req.page = page
        req.limit = PAGINATION_LIMIT
        // The last callApi argument is false for every page here.
        callApi(context, apiProvider.networkService.getRideHistory(req), object : NetworkCallback<RiderHistoryResp> {
            override fun onSuccessResponse(response: RiderHistoryResp) {
                if (req.page == 1) list.clear()
                response.data?.list?.mapTo(list) { RideHistoryItem(it) }
                // When the server sends no count, the total is the number of rows held; for
                // example, 12 rows give 12.
                totalItems.set(response.data?.count ?: list.size)
                page = req.page + 1
                callback.onCallSuccess(RIDE_HISTORY, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(RIDE_HISTORY, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, false)
    }

    /** Loads the receipt of the paid ride [rideId] into [model]. */
    fun getReceipt(context: Context, rideId: String?, model: PaymentReceiptVm, callback: ApiViewModelCallback) {
        // rideId may be null and is passed to PaymentReceiptReq as it is.
        callApi(context, apiProvider.networkService.getPaymentReceipt(PaymentReceiptReq(rideId)), object : NetworkCallback<PaymentReceiptRes> {
            override fun onSuccessResponse(response: PaymentReceiptRes) {
                // The result is written into the PaymentReceiptVm the caller passed in, not into
                // this view model.
                model.paymentResp = response.data
                callback.onCallSuccess(RECEIPT, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(RECEIPT, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        })
    }

    fun getAdapter(activity: FragmentActivity, onRecyclerClick: OnRecyclerClick<RideHistoryItem>): AppRecyclerAdapter<RideHistoryItem> =
        AppRecyclerAdapter(activity, list, R.layout.row_ride_history, onRecyclerClick).also { adapter = it }

    companion object {
        /**
         * Separate tags let a single callback tell a history answer from a receipt answer.
         */
        const val RIDE_HISTORY = 40
        const val RECEIPT = 41
    }
}
