/*
 * Fetches the procedures into list, which ProcedureFragment's adapter wraps. The callback always
 * gets PROCEDURES (42) as the type.
 */
package com.beltavik.app.modules.procedure.viewmodel

import android.app.Application
import android.content.Context
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.modules.procedure.api.ProcedureResp

/** The riding procedures, in the server's order. */
class ProcedureVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    val list = arrayListOf<ProcedureResp.ProcedureItem>()

    fun getProcedures(context: Context, callback: ApiViewModelCallback) {
        callApi(context, apiProvider.networkService.getProcedure(), object : NetworkCallback<ProcedureResp> {
            override fun onSuccessResponse(response: ProcedureResp) {
                // Cleared on each success, so a repeated call replaces the rows; a reply without a
                // list leaves the list empty.
                list.clear()
                response.data?.list?.let { list.addAll(it) }
                callback.onCallSuccess(PROCEDURES, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // The caller gets 100 for a network failure and 500 for any other error.
                callback.onCallFailure(PROCEDURES, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        }, false)
    }

    companion object {
        const val PROCEDURES = 42
    }
}
