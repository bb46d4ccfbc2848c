/*
 * Supplies two lists for the points screens. getPointsAdapter builds a fixed rewards table on
 * every call. getFaqList loads the FAQ entries into list, which the adapter from getAdapter shows,
 * and reports to the callback with type 24.
 */
package com.beltavik.app.modules.points.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PAGINATION_LIMIT
import com.beltavik.app.modules.dispute.api.BasePaginationReq
import com.beltavik.app.modules.faqs.api.FaqListResp
import com.beltavik.app.modules.faqs.model.FaqItem
import com.beltavik.app.modules.points.model.PointItem
import com.beltavik.app.modules.points.view.PointsInfoFragment
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/** The points screen: the rewards points buy, and the points FAQ of the info screen. */
class PointsVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * Holds the FAQ count from the reply, or the number of items loaded when the reply gives no
     * count.
     */
    var totalItems = ObservableInt()
    var adapter: AppRecyclerAdapter<FaqItem>? = null
    val list = arrayListOf<FaqItem>()

    /** A header row, then each reward with the points it costs. */
    fun getPointsAdapter(context: Context, onRecyclerClick: OnRecyclerClick<PointItem>): RecyclerView.Adapter<*> {
        // Hard-coded rather than fetched. The header row comes first, and the costs "100" and
        // "250" are display strings, not numbers the code checks.
        val rewards = arrayListOf(
            PointItem(context.getString(R.string.lbl_points), context.getString(R.string.lbl_reward), isHeader = true),
            PointItem("100", context.getString(R.string.msg_free_pass_unlock)),
            PointItem("250", context.getString(R.string.msg_free_pass_ride), context.getString(R.string.lbl_up_to_30_min))
        )
        // A new adapter on each call; it is not stored in adapter, which only tracks the FAQ list.
        return AppRecyclerAdapter(context, rewards, R.layout.row_point, onRecyclerClick)
    }

    /**
     * Takes a View so it can serve as a click handler; only the view's context is used.
     */
    fun openInfoScreen(view: View) {
        UserNavigationHelper.openFragment(view.context, PointsInfoFragment::class.java)
    }

    fun getAdapter(context: Context, onRecyclerClick: OnRecyclerClick<FaqItem>): AppRecyclerAdapter<FaqItem> {
        adapter = AppRecyclerAdapter(context, list, R.layout.row_faq_roadmile_points, onRecyclerClick)
        return adapter!!
    }

    fun getFaqList(context: Context, callback: ApiViewModelCallback) {
        val req = BasePaginationReq()
        // Always asks for page 1, so only the first PAGINATION_LIMIT entries are ever loaded.
        req.page = 1
        req.limit = PAGINATION_LIMIT
        callApi(context, apiProvider.networkService.getFaqList(req), object : NetworkCallback<FaqListResp> {
            override fun onSuccessResponse(response: FaqListResp) {
                // The list is cleared on every success, so calling this again replaces the entries
                // instead of adding to them.
                list.clear()
                response.data?.list?.let { list.addAll(it) }
                // For example, a reply with 5 items and no count sets 5.
                totalItems.set(response.data?.count ?: list.size)
                callback.onCallSuccess(24, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // The caller gets 100 for a network failure and 500 otherwise.
                callback.onCallFailure(24, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, false)
    }
}
