/*
 * Each public method builds its Retrofit Call from apiProvider.networkService and hands it to run.
 * run shows the dialog on the given context, makes the call through getNetworkCall, and closes the
 * dialog before calling onSuccess or onError. Errors reach the caller as a message, a response
 * code and a network-failure flag.
 */
package com.beltavik.app.modules.offerandrewards.api

import android.content.Context
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.finishProgressDialog
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.showProgressDialog
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.offersandrewards.api.CancelPromoCodeReq
import com.beltavik.app.modules.offersandrewards.api.PromoCodeResp
import com.beltavik.app.modules.offersandrewards.api.VoucherCodeResp
import retrofit2.Call

/** Promo and voucher code calls and the list of offers, each with the progress dialog up until the server answers. */
class PromoCodeRepo(private val apiProvider: ApiProvider) {

    fun applyVoucherCode(req: ApplyPromoCodeReq, context: Context, onSuccess: (VoucherCodeResp) -> Unit, onError: (String, Int, Boolean) -> Unit) =
        run(apiProvider.networkService.applyVoucherCode(req), context, onSuccess, onError)

    fun applyPromoCode(req: ApplyPromoCodeReq, context: Context, onSuccess: (PromoCodeResp) -> Unit, onError: (String, Int, Boolean) -> Unit) =
        run(apiProvider.networkService.applyPromoCode(req), context, onSuccess, onError)

    fun cancelPromoCode(req: CancelPromoCodeReq, context: Context, onSuccess: (PromoCodeResp) -> Unit, onError: (String, Int, Boolean) -> Unit) =
        run(apiProvider.networkService.cancelPromoCode(req), context, onSuccess, onError)

    fun listPromoCode(context: Context, onSuccess: (PromoListResp) -> Unit, onError: (String, Int, Boolean) -> Unit) =
        run(apiProvider.networkService.listPromoCode(), context, onSuccess, onError)

    /**
     * The dialog is shown and closed on this one context; T ties the call's body type to what
     * onSuccess receives.
     */
    private fun <T> run(call: Call<T>, context: Context, onSuccess: (T) -> Unit, onError: (String, Int, Boolean) -> Unit) {
        context.showProgressDialog()
        apiProvider.getNetworkCall<T>().makeCall(call, object : NetworkCallback<T> {
            override fun onSuccessResponse(response: T) {
                // Closed before the callback, so the caller can open its own dialog or screen
                // without the progress dialog on top.
                context.finishProgressDialog()
                onSuccess(response)
            }

            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                context.finishProgressDialog()
                // A null message arrives as an empty string, so onError never sees null.
                onError(strErrorMessage ?: "", responseCode, isNetworkError)
            }
        })
    }
}
