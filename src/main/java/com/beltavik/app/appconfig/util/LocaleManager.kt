package com.beltavik.app.appconfig.util

import android.content.Context
import android.content.res.Configuration
import com.beltavik.app.appconfig.util.local.LocaleConfigJson
import com.beltavik.app.modules.configurations.ConfigurationManager
import java.util.Locale

class LocaleManager {

    /**
     * Assigned only by getLocaleContext or setNewLocale; reading it before either runs throws.
     */
    lateinit var prefUtils: PrefUtils

    /**
     * Reads the saved language from preferences
     * and passes it to [updateAppLocale].
     *
     * @param context The context to apply locale.
     */
    fun getLocaleContext(context: Context): Context {
        prefUtils = PrefUtils(context)
        val languageCode = prefUtils.getString(PrefKeys.FILE_USER_PREF, PrefKeys.KEY_LANGUAGE)

        return updateAppLocale(context, languageCode);
    }

    /**
     * Passes a new Locale i.e (English/Arabic)
     * to [updateAppLocale].
     *
     * @param context The context to apply locale.
     * @param locale The locale to apply.
     */
    fun setNewLocale(context: Context, locale: String): Context {
        prefUtils = PrefUtils(context)
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF).edit().putString(PrefKeys.KEY_LANGUAGE, locale).apply()
        return updateAppLocale(context, locale);
    }

    /**
     * Makes [language] the default locale and returns a context whose resources use it; with no
     * language saved the context is returned unchanged.
     *
     * @param context The context to apply locale.
     * @param language The locale to apply.
     * @return Context the context in that language.
     */
    fun updateAppLocale(context: Context, language: String): Context {
        if (language.isEmpty()) return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Config keys are lowercased before matching the device language, e.g. "AR" matches "ar". With
     * no list or no match, the bare language code is returned. A null key throws.
     */
    fun headerLocale(): String {
        return ConfigurationManager.getConfigurations().localizationHeaderLocale?.firstOrNull { it.key!!.toLowerCase() == Locale.getDefault().language }?.value
                ?: Locale.getDefault().language
    }

    /** The languages the app offers. */
    fun loadLanguageList(context: Context): List<LocaleConfigJson> =
        listOf(LocaleConfigJson(LOCALE_EN_US, "English"), LocaleConfigJson(LOCALE_AR, "العربية"))

    /** The saved language, else the device's when offered, else the first one. */
    fun currentLanguage(context: Context): LocaleConfigJson? {
        val list = loadLanguageList(context)
        val saved = PrefUtils(context).getString(PrefKeys.FILE_USER_PREF, PrefKeys.KEY_LANGUAGE)
        return list.firstOrNull { it.id == saved } ?: list.firstOrNull { it.id == Locale.getDefault().language } ?: list.firstOrNull()
    }

    companion object {
        const val LOCALE_AR = "ar"
        const val LOCALE_EN_US = "en"
    }
}
