/*
 * Pages through the transaction list and feeds each page into a DateFilterManager, whose filtered
 * list backs the recycler adapter. getAdapter hands the manager's list to the adapter. Each
 * successful getTransaction then adds the received items to the manager, moves page forward and
 * updates totalTransaction. When viewTransactionType is anything other than "all_transcation",
 * each call restarts at page 1 and empties the manager first.
 */
package com.beltavik.app.modules.mywallet.viewmodel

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
import com.beltavik.app.modules.mywallet.api.AddMoneyResp
import com.beltavik.app.modules.mywallet.api.TransactionListReq
import com.beltavik.app.modules.mywallet.api.TransactionListResp
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

class TransactionViewModel(app: Application, apiProvider: ApiProvider) : ApiViewModel(app, apiProvider) {
    var adapter: AppRecyclerAdapter<AddMoneyResp.PaymentData>? = null
    /**
     * Only "all_transcation" keeps paging forward; any other value makes getTransaction reload
     * from page 1.
     */
    var viewTransactionType = "all_transcation"
    var totalTransaction = ObservableInt()
    /**
     * This is the next page to request. It starts at 1 and grows by one after each successful
     * reply that carries data, so after the first reply the next request asks for page 2 with a
     * limit of 20.
     */
    var page = 1
    var pageLimit = PageLimit.VALUE


    fun getAdapter(
        activity: FragmentActivity,
        onRecyclerClick: OnRecyclerClick<AddMoneyResp.PaymentData>
    ): AppRecyclerAdapter<AddMoneyResp.PaymentData> {
        // The adapter reads the manager's filtered list instance, so later addItems, filter and
        // clear calls change the list it shows.
        adapter = AppRecyclerAdapter(
            activity,
            dateFilterManager.getList(),
            R.layout.row_transaction,
            onRecyclerClick
        )
        return adapter!!
    }

    object PageLimit {
        const val VALUE = 20
        const val WALLETVALUE = 5
    }

    fun getTransaction(context: Context, callback: ApiViewModelCallback) {
        val req = TransactionListReq()
        if (viewTransactionType == "all_transcation") {
            req.page = page
            req.limit = pageLimit
        } else {
            // page is still increased on success in this branch, but the next call in this mode
            // sends 1 again regardless.
            req.page = 1
            req.limit = pageLimit
            dateFilterManager.clear()
        }
        callApi(context,
                apiProvider.getNetworkService().getTransactionList(req),
                object : NetworkCallback<TransactionListResp> {
                    override fun onSuccessResponse(response: TransactionListResp) {
                        // The adapter's loading flag is reset only on the success path here.
                        adapter?.isLoading = false
                        response.data?.let {
                            page++
                            totalTransaction.set(it.count ?: 0)
                            it.list?.let { data ->
                                dateFilterManager.addItems(data)
                            }
                        }
                        callback.onCallSuccess(0, response.message)
                    }

                    override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                        // The failure code is 100 for network errors and 500 otherwise.
                        callback.onCallFailure(20, strErrorMessage, if (isNetworkError) 100 else 500)
                    }
                }, false)
    }
    /**
     * This is initialized while the view model is constructed, before any method can run, even
     * though it is declared last.
     */
    val dateFilterManager = DateFilterManager<AddMoneyResp.PaymentData>()


}
