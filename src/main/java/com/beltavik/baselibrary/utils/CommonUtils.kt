/*
 * Reports network connectivity from the ConnectivityManager's active network, for callers that
 * hold only a nullable Context.
 */
package com.beltavik.baselibrary.utils

import android.content.Context
import android.net.ConnectivityManager

object CommonUtils {

    /** True when the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing service returns false before any network query.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
