package com.beltavik.app.modules.mywallet.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.mywallet.model.WalletDenominationItem
import com.beltavik.app.modules.sync.SyncManager
import org.koin.standalone.inject

/**
 * The balance screen: the balance text, the denominations to add and the sync that refreshes them.
 */
class MoneyContainerViewModel(app: Application, apiProvider: ApiProvider) : ApiViewModel(app, apiProvider) {

    val walletBalance = ObservableField("")
    val syncManager: SyncManager by inject()

    /** The denominations from the settings, then one row for an amount the rider types in. */
    fun getWalletDenominations(context: Context): ArrayList<WalletDenominationItem> {
        val prefUtils: PrefUtils by inject()
        val list = ArrayList<WalletDenominationItem>()
        prefUtils.getSettings()?.walletConfig?.walletDenominationList?.let { list.addAll(it) }
        list.add(WalletDenominationItem(context.getString(R.string.lbl_enter_here), 0.0))
        return list
    }
}
