/*
 * Loads help questions page by page into one list that the adapter from getAdapter reads directly.
 * getFaqs sends the current page with PAGINATION_LIMIT; on success it updates list, totalItems and
 * page, then calls the fragment back with type HELP. On error only the callback runs, with code
 * 100 for a network error and 500 for any other.
 */
package com.beltavik.app.modules.help.viewmodel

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
import com.beltavik.app.modules.faqs.api.FaqListResp
import com.beltavik.app.modules.faqs.model.FaqItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/** The help questions, one page at a time; page 1 starts the list again. */
class HelpVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    var adapter: AppRecyclerAdapter<FaqItem>? = null
    val totalItems = ObservableInt()
    var page = 1
    /**
     * The adapter is built over this same list object, so rows added here appear after a notify
     * without passing a new list.
     */
    val list = arrayListOf<FaqItem>()

    fun getFaqs(context: Context, callback: ApiViewModelCallback) {
        val req = BasePaginationReq()
        req.page = page
        req.limit = PAGINATION_LIMIT
        callApi(context, apiProvider.networkService.getFaqList(req), object : NetworkCallback<FaqListResp> {
            override fun onSuccessResponse(response: FaqListResp) {
                // Reads the page this request was sent with, not the page field, which may have
                // changed while the request ran.
                if (req.page == 1) list.clear()
                response.data?.list?.let { list.addAll(it) }
                totalItems.set(response.data?.count ?: list.size)
                // Example: after page 2 succeeds, page becomes 3; a failure leaves page as it was,
                // so the same page is asked for again.
                page = req.page + 1
                callback.onCallSuccess(HELP, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(HELP, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, false)
    }

    fun getAdapter(activity: FragmentActivity, onRecyclerClick: OnRecyclerClick<FaqItem>): AppRecyclerAdapter<FaqItem> =
        AppRecyclerAdapter(activity, list, R.layout.row_faq_item, onRecyclerClick).also { adapter = it }

    companion object {
        const val HELP = 43
    }
}
