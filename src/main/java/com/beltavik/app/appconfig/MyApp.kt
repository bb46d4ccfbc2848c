/*
 * Sets up process-wide state when the Android process starts. attachBaseContext runs first: it
 * creates the LocaleManager and wraps the base context. onCreate then starts Koin, the default
 * font, Firebase, OneSignal push handling and Twitter. The companion keeps static references to
 * the application and the locale manager, so code without a Context can get a locale-aware context
 * through getInstance() and a Firebase-issued id through getUniqueId(). Because localeManager is
 * assigned in attachBaseContext, reading instance before that call throws for an uninitialised
 * lateinit.
 */
package com.beltavik.app.appconfig

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.LocaleManager
import com.beltavik.app.modules.notifications.PushNotificationOpenedHandler
import com.beltavik.app.modules.notifications.PushNotificationReceivedHandler
import com.beltavik.configs.ConfigConstants
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterConfig
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import org.koin.android.ext.android.startKoin

class MyApp : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Application

        @SuppressLint("StaticFieldLeak")
        lateinit var localeManager: LocaleManager
        /**
         * When true, the contexts handed out are wrapped by localeManager.getLocaleContext. When
         * false, attachBaseContext applies the system locale's language once, and contexts are
         * used unwrapped.
         */
        var IS_DYNAMIC_LANGUAGE = true
        /**
         * The renamed JVM getter avoids a signature clash with the explicit getInstance() below.
         */
        @get:JvmName("localeInstance")
        val instance: Context
            get() = if (IS_DYNAMIC_LANGUAGE)
                localeManager.getLocaleContext(appContext)
            else appContext

        @get:JvmName("uniqueIdValue")
        val uniqueId: String
            get() = FirebaseInstanceId.getInstance().id

        fun getInstance(): Context = instance

        fun getUniqueId(): String = uniqueId
    }

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()

        // Assigned first in onCreate, so the value is in place before the Koin modules and SDKs
        // below are set up.
        ConfigConstants.APPLICATION_ID = "com.example.scooter"
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        appContext = this

        startKoin(applicationContext, listOf(AppModules.network, AppModules.utils, AppModules.models, AppModules.viewModels))

        //Calligraphy
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/regular.TTF")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())

        val context: Context = this
        FirebaseApp.initializeApp(context)

        OneSignal.startInit(context)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationReceivedHandler(PushNotificationReceivedHandler())
                .setNotificationOpenedHandler(PushNotificationOpenedHandler())
                .init()

        Twitter.initialize(TwitterConfig.Builder(context).build())

    }

    override fun attachBaseContext(base: Context?) {

        localeManager = LocaleManager()
        if (!IS_DYNAMIC_LANGUAGE) {
            // API 24 and up expose a locale list, so its first entry is taken; older versions only
            // have the single deprecated locale field.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Resources.getSystem().configuration.locales[0] else Resources.getSystem().configuration.locale
            base?.let { localeManager.updateAppLocale(it, locale.language) }
        }

        // A null base is passed to super unchanged.
        val context = if (base != null)
            if (IS_DYNAMIC_LANGUAGE) localeManager.getLocaleContext(base) else base
        else {
            null
        }

        super.attachBaseContext(context)
        appContext = this
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        try {
            // The cast throws if getLocaleContext returns something other than an Application; the
            // catch prints the error and leaves appContext as it was.
            appContext = if (IS_DYNAMIC_LANGUAGE)
                localeManager.getLocaleContext(this) as Application
            else
                appContext
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
