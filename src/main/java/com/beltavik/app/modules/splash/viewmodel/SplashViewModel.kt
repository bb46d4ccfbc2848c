/*
 * Runs the splash-time API calls through callApi, and each one takes a continuation for the
 * screen's next step. The version check makes no request in non-release builds and goes straight
 * on. The language check stores the server's flag in PrefUtils before going on. On error it goes
 * on without storing anything.
 */
package com.beltavik.app.modules.splash.viewmodel

import android.app.Application
import android.view.View
import com.beltavik.app.BuildConfig
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.splash.api.SystemConfigResp
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext

class SplashViewModel(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    fun checkAppVersionApi(view: View, nextTaskToPerform: () -> Unit) {

        // Builds that are not release builds call the continuation at once, with no network call.
        if(!BuildConfig.IS_RELEASE_APP) {
            nextTaskToPerform()
            return
        }

        // In release builds, the continuation is handed to AppVersionCallback.
        callApi(view.context, apiProvider.networkService.getAppVersion(), AppVersionCallback(view, nextTaskToPerform), false)
    }

    /*
    Api to check App system language is enabled or disabled
     */
    fun checkSystemLanguage(view: View, nextTaskToPerform: () -> Unit) {
        callApi(view.context, apiProvider.networkService.getProjectConfig(), object : NetworkCallback<SystemConfigResp> {
            override fun onSuccessResponse(response: SystemConfigResp) {
                // Resolve PrefUtils from the standalone Koin context
                val prefUtils = StandAloneContext.getKoin().koinContext.instanceRegistry
                    .resolve<PrefUtils>(InstanceRequest("", PrefUtils::class, null, emptyParameterDefinition()))
                // If data or its flag is null, false is saved.
                prefUtils.saveSystemLanguage(response.data?.isSystemEnableLanguage ?: false)
                nextTaskToPerform()
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // On error nothing is saved, so whatever value was stored before stays in place.
                nextTaskToPerform()
            }
        }, false)
    }

}
