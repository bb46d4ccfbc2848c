package com.beltavik.app.appconfig.base

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Creates a screen from its class name, with [bundle] as its arguments; null for an unknown name. */
object FragmentFactory {
    fun getFragment(className: String, bundle: Bundle): Fragment? {
        return try {
            (Class.forName(className).newInstance() as Fragment).apply { arguments = bundle }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
