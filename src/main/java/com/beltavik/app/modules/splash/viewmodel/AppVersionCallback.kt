package com.beltavik.app.modules.splash.viewmodel

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.openPlayStore
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.modules.appupdate.api.AppVersionResp
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage

/**
 * Release-build version gate of the splash: when the server names a newer version and forces
 * it, the splash stops at an update notice; otherwise the start goes on.
 */
class AppVersionCallback(private val view: View, private val next: () -> Unit) : NetworkCallback<AppVersionResp> {

    override fun onSuccessResponse(response: AppVersionResp) {
        val context = view.context
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val latest = response.data?.version
        if (latest != null && response.data?.isForceUpdate == true && isNewer(latest, installed)) {
            view.showMessage(
                context.getString(R.string.lbl_app_name), context.getString(R.string.msg_update_required),
                DisplayType.ALERT, context.getString(R.string.lbl_update), { context.openPlayStore() }, false
            )
        } else next()
    }

    override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
        next()
    }

    companion object {
        /** Compares dotted version names part by part: "1.10" is newer than "1.9". */
        fun isNewer(latest: String, installed: String): Boolean {
            val a = latest.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val b = installed.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }
    }
}
