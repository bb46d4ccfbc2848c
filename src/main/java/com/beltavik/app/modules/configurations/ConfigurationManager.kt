/*
 * getConfigurations is the only loader, and every property below goes through it. The first access
 * reads and parses the stored or bundled JSON with Gson; later accesses return the cached object.
 * Absent fields come back as "", an empty list or false, and module checks look for a module's
 * constant.
 */
package com.beltavik.app.modules.configurations

import android.content.Context
import android.content.SharedPreferences
import com.beltavik.app.appconfig.ModuleConstants
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.PrefKeys
import com.beltavik.app.modules.configurations.model.Configurations
import com.beltavik.app.modules.configurations.model.SocialAuthItem
import com.google.gson.Gson

/**
 * The app's configuration: the JSON stored under KEY_APP_CONFIGS in the app-config preferences,
 * else the bundled assets/configurations.json. Read once, then kept in memory.
 */
object ConfigurationManager {

    /**
     * 30 seconds, in milliseconds.
     */
    const val VEHICLE_REFRESH_INTERVAL: Long = 30_000L
    const val CONFIG_ASSET = "configurations.json"

    /**
     * Set only by getConfigurations and never cleared, so configuration saved to preferences after
     * the first read is not seen while the process lives.
     */
    private var loaded: Configurations? = null

    val configPrefs: SharedPreferences
        get() = MyApp.appContext.getSharedPreferences(PrefKeys.FILE_APP_CONFIGS, Context.MODE_PRIVATE)

    /**
     * Renamed on the JVM so the getter does not clash with getConfigurations().
     */
    @get:JvmName("configurationsProperty")
    val configurations: Configurations
        get() = getConfigurations()

    fun getConfigurations(): Configurations {
        loaded?.let { return it }
        val json = configPrefs.getString(PrefKeys.KEY_APP_CONFIGS, null)
            ?: MyApp.appContext.assets.open(CONFIG_ASSET).bufferedReader().use { it.readText() }
        // A null parse result becomes a default Configurations, which is cached as well.
        return (Gson().fromJson(json, Configurations::class.java) ?: Configurations()).also { loaded = it }
    }

    val socialAuthItem: List<SocialAuthItem>?
        get() = getConfigurations().socialAuthItem

    val currency: String
        get() = getConfigurations().currency ?: ""

    val CONTECT_WHATS_APP_NUMBER: String
        get() = getConfigurations().whatsAppNumber ?: ""

    val introResList: List<String>
        get() = getConfigurations().introResList ?: emptyList()

    /**
     * Example: null modules give false; any module whose constant is OFFER_REWARDS gives true.
     */
    val isOffersActive: Boolean
        get() = getConfigurations().modules?.any { it.constant == ModuleConstants.OFFER_REWARDS } == true

    fun isWalletActive(): Boolean =
        getConfigurations().modules?.any { it.constant == ModuleConstants.MYWALLATE } == true

    fun getVersionString(): String {
        val context = MyApp.appContext
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // For example, versionName "2.3" and versionCode 41 give "2.3 (41)".
        return "${info.versionName} (${info.versionCode})"
    }
}
