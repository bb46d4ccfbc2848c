/*
 * Sends a wallet top-up, or a transaction check, for the amount typed into the bound amount field,
 * and reports each outcome through ApiViewModelCallback. On a successful top-up, the reply's data
 * is kept in resp. The stored user details also get the new wallet amount and guest flag, and
 * walletBalance is set to the formatted amount. getWalletDenominations refills a list held by the
 * view model from the saved settings, so a caller that keeps the returned list also sees the next
 * refill.
 */
package com.beltavik.app.modules.mywallet.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.mywallet.api.AddMoneyReq
import com.beltavik.app.modules.mywallet.api.AddMoneyResp
import com.beltavik.app.modules.mywallet.model.WalletDenominationItem
import com.beltavik.app.modules.sync.SyncManager
import org.koin.standalone.inject

class AddMoneyViewModel(app: Application, apiProvider: ApiProvider) : ApiViewModel(app, apiProvider) {
    var amount: ObservableField<String> = ObservableField("")
    var walletBalance: ObservableField<String> = ObservableField("")
    val denominationsList = ArrayList<WalletDenominationItem>()
    var resp: AddMoneyResp.Data? = null
    var clickListener: View.OnClickListener? = null

    fun addMoney(context: Context, prefUtils: PrefUtils, callback: ApiViewModelCallback) {
        val req = AddMoneyReq()
        // The text is parsed as a Double, and a null field value sends a null amount.
        req.amount = amount.get()?.toDouble()
        callApi(context,
                apiProvider.getNetworkService().addMoney(req),
                object : NetworkCallback<AddMoneyResp> {
                    override fun onSuccessResponse(response: AddMoneyResp) {
                        resp = response.data
                        val userDetails = prefUtils.getUserDetails()
                        // Missing values fall back to 0.0 and false, so the stored details are
                        // overwritten even when the reply has no data. If getUserDetails returns
                        // null, the safe calls skip both writes and null is handed to
                        // updateUserInfo.
                        userDetails?.walletAmount = response.data?.walletAmount ?: 0.0
                        userDetails?.isGuestUser = response.data?.isGuestUser ?: false
                        prefUtils.updateUserInfo(userDetails)
                        // This uses the same 0.0 fallback, so the balance shows zero, with the
                        // currency at the start, when the reply has no data.
                        walletBalance.set(
                            (response.data?.walletAmount ?: 0.0).toCurrencyAtStart()
                        )
                        callback.onCallSuccess(32, response.message)
                    }

                    override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                        // The failure code is 100 when the call flagged a network error and 500
                        // otherwise; responseCode is not passed on.
                        callback.onCallFailure(32, strErrorMessage, if (isNetworkError) 100 else 500)
                    }

                })
    }

    val syncManager: SyncManager by inject()
    fun verifyTransaction(context: Context, prefUtils: PrefUtils, callback: ApiViewModelCallback) {
        val req = AddMoneyReq()
        // This reuses the top-up request type with the same amount; only the endpoint and the
        // expected reply type differ from addMoney.
        req.amount = amount.get()?.toDouble()
        callApi(
            context,
            apiProvider.getNetworkService().verifyTransaction(req),
            object : NetworkCallback<BaseApiResponse> {
                override fun onSuccessResponse(response: BaseApiResponse) {
                    callback.onCallSuccess(ApiViewModelCallback.ApiType.VERIFY_TRANSACTION, response.message)
                }

                override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                    callback.onCallFailure(ApiViewModelCallback.ApiType.VERIFY_TRANSACTION, strErrorMessage, if (isNetworkError) 100 else 500)
                }
            }
        )
    }

    /**
     * Refills the retained list from the settings; a missing setting leaves it empty.
     */
    fun getWalletDenominations(): ArrayList<WalletDenominationItem> {
        // Clearing first keeps repeated calls from piling up duplicate denominations in the shared
        // list.
        denominationsList.clear()
        val list = inject<PrefUtils>().value.getSettings()?.walletConfig?.walletDenominationList
        list?.let {
            denominationsList.addAll(it)
        }
        return denominationsList
    }
}
