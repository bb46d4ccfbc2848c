/*
 * Supplies PackagesVM, built with the given Application and ApiProvider, to a ViewModelProvider.
 * modelClass is ignored and the cast is unchecked, so it should be used only to obtain PackagesVM.
 */
package com.beltavik.app.modules.myplan.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltavik.app.appconfig.di.ApiProvider

@Suppress("UNCHECKED_CAST")
class PackagesViewModelFactory(private val mApplication: Application,
    private val apiProvider: ApiProvider) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return PackagesVM(mApplication, apiProvider) as T
  }
}
