/*
 * Holds two separate kinds of state. The first is the rider's referral code, message and link,
 * which together make a share intent. The second is a paged referral history list. loadHistory
 * sends the current page with PAGINATION_LIMIT, and on success it appends that page's items,
 * records the server's total and moves page on. hasMore compares the item count with that total,
 * so a list screen knows when to stop asking.
 */
package com.beltavik.app.modules.referal.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PAGINATION_LIMIT
import com.beltavik.app.modules.dispute.api.BasePaginationReq
import com.beltavik.app.modules.referal.api.ReferralHistoryResp
import com.beltavik.app.modules.referal.model.ReferralItem

/** The rider's referral code, message and link, their sharing, and the referral history pages. */
class ReferralVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * These start as empty strings rather than null, so getShareText filters them out until they
     * are set.
     */
    val refUserId: ObservableField<String> = ObservableField("")
    val refMessage: ObservableField<String> = ObservableField("")
    var refLink: String = ""

    /**
     * Filled in place and never replaced, so an adapter given this list sees every page.
     */
    val historyItems: ArrayList<ReferralItem> = ArrayList()
    var page = 1
    var totalItems = 0

    /** The text shared: message, code and link, each on its own line when present. */
    fun getShareText(): String =
        listOf(refMessage.get(), refUserId.get(), refLink).filter { !it.isNullOrEmpty() }.joinToString("\n")

    fun shareCode(view: View) {
        // Example: message "Join me", code "AB12" and an empty link give the text "Join me\nAB12".
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getShareText())
        view.context.startActivity(Intent.createChooser(send, view.context.getString(R.string.lbl_share_code)))
    }

    /** Loads the next history page; a page 1 answer replaces what was loaded. */
    fun loadHistory(context: Context, callback: ApiViewModelCallback) {
        // The page number is captured in req, so the success handler works from the page actually
        // requested even if page changed in the meantime.
        val req = BasePaginationReq()
        req.page = page
        req.limit = PAGINATION_LIMIT
        // The last callApi argument is true only when the first page is requested.
        callApi(context, apiProvider.networkService.getReferralHistory(req), object : NetworkCallback<ReferralHistoryResp> {
            override fun onSuccessResponse(response: ReferralHistoryResp) {
                if (req.page == 1) historyItems.clear()
                historyItems.addAll(response.data?.list ?: emptyList())
                // When the server sends no count, the total falls back to the number of items
                // held, which makes hasMore false.
                totalItems = response.data?.count ?: historyItems.size
                page = req.page + 1
                callback.onCallSuccess(1, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // The server's responseCode is dropped: callers get 100 for a network error and
                // 500 for anything else.
                callback.onCallFailure(1, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, req.page == 1)
    }

    /**
     * Example: 20 items held against a count of 45 means more pages remain, while 45 of 45 stops
     * loading.
     */
    fun hasMore(): Boolean = historyItems.size < totalItems
}
