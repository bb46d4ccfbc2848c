/*
 * Holds the voucher code entered on screen and a click listener for the view to use, and sends the
 * logout request through the inherited callApi.
 */
package com.beltavik.app.modules.vouchercode.viewmodel

import android.app.Application
import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.modules.profile.viewmodel.LogoutUserCallback

class VoucherVM(
    app: Application,
    apiProvider: ApiProvider
) :
    ApiViewModel(app, apiProvider) {
    val voucherCode: ObservableField<String> = ObservableField("")

    val MAX_LENGTH_OF_CODE = 1

    var clickListener: View.OnClickListener? = null

    /**
     * The same context goes to callApi and to LogoutUserCallback, which handles the logout
     * response.
     */
    fun logoutUser(context: Context) {
        callApi(
            context, apiProvider.networkService.logoutUser(),
            LogoutUserCallback(context)
        )
    }
}
