/*
 * Keeps two values in a private preferences file: a running view count and a flag that is set once
 * the rating prompt has been shown. Every method reads the file again, so nothing is cached in
 * memory.
 */
package com.beltavik.app.modules.rateus.helper

import android.app.Activity
import android.content.Context
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.openPlayStore
import com.beltavik.baselibrary.extensions.showMessage

/**
 * Counts main-screen views; from the VIEWS_BEFORE_ASKING-th view on, the home screen asks once
 * to rate the app.
 */
object RateUsHelper {
    const val VIEWS_BEFORE_ASKING = 5
    private const val FILE = "rate_us"
    private const val KEY_VIEWS = "views"
    private const val KEY_ASKED = "asked"

    private fun prefs() = MyApp.appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun incrementView() {
        prefs().edit().putInt(KEY_VIEWS, viewCount() + 1).apply()
    }

    fun viewCount(): Int = prefs().getInt(KEY_VIEWS, 0)

    fun handelRateUs(activity: Activity) {
        // Example: with counts 0 to 4 it returns at once; from 5 on it checks the flag, so after
        // one prompt it never asks again.
        if (viewCount() < VIEWS_BEFORE_ASKING || prefs().getBoolean(KEY_ASKED, false)) return
        // The flag is written before the dialog shows, so dismissing the dialog still counts as
        // asked.
        prefs().edit().putBoolean(KEY_ASKED, true).apply()
        activity.showMessage(
            activity.getString(R.string.lbl_rate_us), activity.getString(R.string.msg_rate_us),
            activity.getString(R.string.lbl_rate_us), { activity.openPlayStore() }, true
        )
    }
}
