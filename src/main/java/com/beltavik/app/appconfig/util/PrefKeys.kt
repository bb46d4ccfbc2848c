/*
 * Names of SharedPreferences files and the keys stored in them, grouped by purpose in one
 * singleton object.
 */
package com.beltavik.app.appconfig.util

object PrefKeys {

    // Preference Files
    val FILE_USER_PREF: String = "user_details"
    /**
     * Same file name as FILE_USER_PREF, so both open one preferences file and their keys share one
     * namespace.
     */
    val FILE_USER_COUNTS: String = "user_details"
    val FILE_USER_OPERATIONS: String = "user_operations"
    val FILE_APP_CONFIGS: String = "app_confgs"
    /**
     * Same string as KEY_REMEMBER_ME, which does not clash because file names and key names are
     * separate namespaces.
     */
    val FILE_REMEMBER_ME: String = "rememberMe"

    // User Preference Keys
    val KEY_USER_DATA: String = "user_data"
    val KEY_USER_TOKEN: String = "user_token"
    val KEY_APP_CONFIGS: String = "configs"
    val KEY_RECENT_SEARCH: String = "recent_search"
    val KEY_LAST_KNOWN_LOCATION: String = "lastKnownLoc"
    val KEY_SYSTEM_LANGUAGE: String = "systemLang"
    val KEY_INTRO_SHOW = "introShow"

    // Operations Key
    val KEY_GDPR_SHOWED: String = "gdprShow"
    val KEY_ONE_SIGNAL_UUID: String = "onesignalUUID"
    val KEY_LAST_RIDE_INSTRUCTION_ID: String = "lastRideInstruction"
    val KEY_LAST_REFERRAL: String = "lastReferral"
    val KEY_SKIP_REFERRAL: String = "isSkipReferral"
    val KEY_LAST_CANCELED_VERSION = "lastCanceledVersion"
    val KEY_REMEMBER_ME = "rememberMe"
    val KEY_REMEMBER_USER_NAME = "rememberUserName"
    val KEY_REMEMBER_PASS = "rememberPass"
    val KEY_SETTINGS = "user_settings"
    val KEY_CONSENT = "user_consent_list"

    // Global Key
    val KEY_LANGUAGE = "language"
}
