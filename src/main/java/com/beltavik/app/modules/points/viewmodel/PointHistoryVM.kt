/*
 * Loads the points history into list page by page. getHistory sends page and PAGINATION_LIMIT, and
 * the adapter from getAdapter shows list. The callback gets type 25 on both success and failure.
 */
package com.beltavik.app.modules.points.viewmodel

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
import com.beltavik.app.modules.points.api.PointHistoryResp
import com.beltavik.app.modules.points.model.PointHistoryItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/** The points earned, newest first, one page of 20 at a time; page 1 starts the list again. */
class PointHistoryVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    var adapter: AppRecyclerAdapter<PointHistoryItem>? = null
    var totalItems = ObservableInt()
    /**
     * Set this back to 1 before calling getHistory to reload from the start.
     */
    var page = 1
    val list = arrayListOf<PointHistoryItem>()

    fun getHistory(context: Context, callback: ApiViewModelCallback) {
        val req = BasePaginationReq()
        req.page = page
        req.limit = PAGINATION_LIMIT
        callApi(context, apiProvider.networkService.getPointHistory(req), object : NetworkCallback<PointHistoryResp> {
            override fun onSuccessResponse(response: PointHistoryResp) {
                response.data?.apply {
                    // This block runs only when the reply has data. A reply without data still
                    // reports success but leaves the list and this object's counter untouched.
                    if (page == 1) list.clear()
                    page++
                    pointHistoryList?.let { list.addAll(it) }
                    // The unqualified totalItems here is the reply's own count, hence the explicit
                    // this@PointHistoryVM on the observable. A null count becomes 0.
                    this@PointHistoryVM.totalItems.set(totalItems ?: 0)
                }
                callback.onCallSuccess(25, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // The caller gets 100 for a network failure and 500 for any other error, not
                // responseCode.
                callback.onCallFailure(25, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, false)
    }

    fun getAdapter(activity: FragmentActivity, onRecyclerClick: OnRecyclerClick<PointHistoryItem>): AppRecyclerAdapter<PointHistoryItem> {
        // Wraps list itself, so later pages show once the adapter is notified; each call replaces
        // the stored adapter.
        adapter = AppRecyclerAdapter(activity, list, R.layout.row_point_history, onRecyclerClick)
        return adapter!!
    }
}
