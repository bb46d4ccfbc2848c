package com.beltavik.baselibrary.custom.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsUtil {

    /** True when [context] holds every one of [permissions]; false without a context. */
    @JvmStatic
    fun hasSelfPermission(context: Context?, permissions: Array<String>): Boolean {
        if (context == null) return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
