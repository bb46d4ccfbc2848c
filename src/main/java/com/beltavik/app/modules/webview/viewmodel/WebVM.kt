/*
 * Loads a static page by its code and keeps the page data in htmlData for the screen to read. The
 * request runs through the inherited callApi with an inline NetworkCallback, which reports the
 * outcome to the caller's ApiViewModelCallback. isForAccept and isTransaction are held here for
 * callers and are not read in this class.
 */
package com.beltavik.app.modules.webview.viewmodel

import android.app.Application
import android.content.Context

import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.modules.webview.api.StaticPageResp

import retrofit2.Call

class WebVM(application: Application, apiProvider: ApiProvider) :
    ApiViewModel(application = application, apiProvider = apiProvider) {


    var isForAccept: Boolean = false

    var isTransaction: Boolean = false

    var htmlData: StaticPageResp.StaticPageDataItem? = null






    /**
     * Returns the same Call that was passed to callApi, so the caller has a handle on the request
     * in flight.
     */
    fun loadBasedOnCode(context: Context, code: String, apiViewModelCallback: ApiViewModelCallback): Call<*> {
        val call: Call<StaticPageResp> =
            apiProvider.networkService.staticPageApi(code)
        callApi(
            context, call,
            object : NetworkCallback<StaticPageResp> {
                override fun onSuccessResponse(response: StaticPageResp) {
                    // htmlData is set before onCallSuccess runs, so the callback can already read
                    // the new page data.
                    htmlData = response.data

                    apiViewModelCallback.onCallSuccess(
                        0,
                        response.message
                    )
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int, isNetworkError: Boolean,
                ) {

                    // The failure uses a fixed first argument and then 100 or 500, chosen only by
                    // isNetworkError. The HTTP responseCode is not passed on.
                    apiViewModelCallback
                        .onCallFailure(
                            5, strErrorMessage, if (isNetworkError)
                                100
                            else 500
                        )
                }
            }
        )
        return call
    }
}
