package com.beltavik.app.appconfig.util

import android.content.Context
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

        // The returned context is always the input itself, since updateAppLocale changes nothing.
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
        // Nothing is written to preferences here.
        prefUtils = PrefUtils(context)
        return updateAppLocale(context, locale);
    }

    /**
     * Locale switching is currently disabled; the context is returned unchanged.
     *
     * @param context The context to apply locale.
     * @param language The locale to apply.
     * @return Context the given context.
     */
    fun updateAppLocale(context: Context, language: String): Context {
        return context;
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
