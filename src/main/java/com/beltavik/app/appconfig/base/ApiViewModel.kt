/*
 * Wraps the caller's callback so that the dialog opened before the request closes whichever way
 * the NetworkCall answers, and only then is the caller told.
 */
package com.beltavik.app.appconfig.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.finishProgressDialog
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.showProgressDialog
import com.beltavik.app.modules.main.model.ToolbarItem
import org.koin.standalone.KoinComponent
import retrofit2.Call

/**
 * View model of a screen that calls the server: callApi runs the call through a NetworkCall and
 * keeps the progress dialog up until the call answers.
 */
open class ApiViewModel(application: Application, val apiProvider: ApiProvider) : AndroidViewModel(application), KoinComponent {

    /**
     * Built on first access, so a view model that never reads its toolbar never creates one.
     */
    val toolbarItem: Lazy<ToolbarItem> = lazy { ToolbarItem() }

    fun <T> callApi(context: Context, call: Call<T>, callback: NetworkCallback<T>, showProgress: Boolean = true) {
        if (showProgress) context.showProgressDialog()
        // A fresh NetworkCall serves each request. The dialog is dismissed before the caller's
        // callback runs, and only when this call showed it, so a call with showProgress false
        // never closes a dialog opened by another call.
        apiProvider.getNetworkCall<T>().makeCall(call, object : NetworkCallback<T> {
            override fun onSuccessResponse(response: T) {
                if (showProgress) context.finishProgressDialog()
                callback.onSuccessResponse(response)
            }

            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                if (showProgress) context.finishProgressDialog()
                callback.onErrorResponse(strErrorMessage, responseCode, isNetworkError)
            }
        })
    }
}
