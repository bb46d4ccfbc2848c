/*
 * Wraps Android SharedPreferences for session data, settings and UI flags, spread over several
 * named files that are opened in private mode on every call. Getters and setters pair up by file
 * and key. User details, settings and location are stored as JSON strings and parsed again on each
 * read. Login state depends only on the token in the user file. Logout wipes the session files
 * through clearPref and then reopens the sign-in screen in a new task. Some values live in
 * ConfigurationManager.configPrefs instead, and its loaded configurations also supply defaults.
 */
package com.beltavik.app.appconfig.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.view.SignInActivity
import com.beltavik.app.modules.sync.SyncPrefs
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.baselibrary.extensions.toJson
import com.beltavik.baselibrary.utils.Validator
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals

class PrefUtils(var context: Context) {

    /**
     * With no argument this opens the shared default file. saveBoolean, getBoolean and
     * saveEncrypted write there, and clearPref wipes it.
     */
    fun getSharedPreferences(preference: String = "com.beltavik.baselibrary"): SharedPreferences {
        return context.getSharedPreferences(preference, Context.MODE_PRIVATE)
    }

    fun saveString(prefFile: String, key: String, value: String) {
        getSharedPreferences(prefFile).edit().putString(key, value).apply()
    }

    /**
     * A missing key, or a stored null, comes back as an empty string, so callers never receive
     * null.
     */
    fun getString(pref: String, key: String): String {
        return getSharedPreferences(pref).getString(key, "") ?: ""
    }

    fun saveBoolean(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return getSharedPreferences().getBoolean(key, false)
    }

    /**
     * Stores the Base64 form of the value's UTF-8 bytes in the default file. getEncrypted reverses
     * it when it is given that same file name.
     */
    fun saveEncrypted(key: String, value: String) {
        val data: ByteArray = value.toByteArray(StandardCharsets.UTF_8)
        val base64: String = Base64.encodeToString(data, Base64.DEFAULT)
        saveString("com.beltavik.baselibrary", key, base64)
    }

    private fun encryptString(value: String): String {
        val data: ByteArray = value.toByteArray(StandardCharsets.UTF_8)
        val base64: String = Base64.encodeToString(data, Base64.DEFAULT)
        return base64
    }

    /**
     * A blank stored value returns "" without decoding. A non-blank value that is not valid Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    fun getEncrypted(pref: String, key: String): String {
        val str = getString(pref, key)
        return if (str.isNotBlank()) {
            String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8)
        } else ""
    }

    /**
     * Login state comes only from the stored token, so clearPref, which wipes the user file, logs
     * the user out.
     */
    fun isUserLoggedIn(): Boolean {
        return !Validator.isStringEmpty(getToken())
    }


    fun logout(force: Boolean = false, message: String? = null) {
        runBlocking {
            // Waits for the block on the IO dispatcher before the preferences are cleared
            withContext(Dispatchers.IO) {
            }
        }

        // Executed only after the coroutine has completed
        clearPref()

        // The force flag and the optional message reach the sign-in screen as extras. The
        // clear-task and new-task flags together drop the existing back stack, so Back cannot
        // return to signed-in screens.
        val intent = AnkoInternals.createIntent(context, SignInActivity::class.java, arrayOf(EXTRA_IS_UNAUTHORISED to force, EXTRA_IS_UNAUTHORISED_MESSAGE to message))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }


    fun saveToken(token: String) {
        getSharedPreferences(PrefKeys.FILE_USER_PREF)
            .edit().putString(PrefKeys.KEY_USER_TOKEN, token).apply()
    }

    fun getToken(): String {
        return getString(PrefKeys.FILE_USER_PREF, PrefKeys.KEY_USER_TOKEN)
    }

    /**
     * Clears the default, user, counts and sync files. The last referral is only blanked, because
     * the app-config file also holds the intro flag and the push id.
     */
    fun clearPref() {
        getSharedPreferences().edit().clear().apply()
        getSharedPreferences(PrefKeys.FILE_USER_PREF).edit().clear().apply()
        getSharedPreferences(PrefKeys.FILE_USER_COUNTS).edit().clear().apply()
        getSharedPreferences(SyncPrefs.FILE_SYNC_PREFS).edit().clear().apply()
        saveLastReferral("")

    }

    fun clearSearch() {
        getSharedPreferences(PrefKeys.FILE_USER_OPERATIONS).edit().clear().apply()
    }

    /**
     * A null response stores nothing. The jwt goes to the token key first and is then set to null
     * on the caller's response object, so the token is dropped from that object. Only the user
     * part is saved as JSON.
     */
    fun saveUserDetails(data: SignInResp.Data?) {
        data?.let {
            it.token?.jwt?.let { token ->
                saveToken(token)
            }
            it.token?.jwt = null
            updateUserInfo(it.user)
        }
    }

    /**
     * Returns false only when settings allow riders to add cards and the stored user has no cards.
     * For example, riderCanAddCards true with an empty list gives false, while riderCanAddCards
     * false, or missing settings, gives true.
     */
    fun isAnyCreditCardAdded(): Boolean {
        val cards = getUserDetails()?.cards
        val settings = getSettings()
        return     ! (settings?.mobileConfig?.riderCanAddCards == true &&       cards.isNullOrEmpty())

    }

    /**
     * A null user is stored as the JSON text "null", so getUserDetails returns null afterwards.
     */
    fun updateUserInfo(user: SignInResp.UserDetails?) {

        getSharedPreferences(PrefKeys.FILE_USER_PREF).edit().putString(
            PrefKeys.KEY_USER_DATA,
            Gson().toJson(user)
        ).apply()
    }

    fun saveSettings(setting: SyncApiRespo.Setting) {

        getSharedPreferences(PrefKeys.FILE_USER_PREF).edit().putString(
            PrefKeys.KEY_SETTINGS,
            Gson().toJson(setting)
        ).apply()
    }

    /**
     * Gson returns null for the empty default, so this is null until saveSettings has run. Each
     * call parses the JSON again.
     */
    fun getSettings(): SyncApiRespo.Setting? {
       return   Gson().fromJson(getSharedPreferences(PrefKeys.FILE_USER_PREF).getString(PrefKeys.KEY_SETTINGS,""), SyncApiRespo.Setting::class.java)
    }

    fun getUserDetails(): SignInResp.UserDetails? {
        return Gson().fromJson(
            getString(
                PrefKeys.FILE_USER_PREF, PrefKeys.KEY_USER_DATA
            ), SignInResp.UserDetails::class.java
        )
    }

    fun saveRememberMe(isChecked: Boolean) {
        context.getSharedPreferences(PrefKeys.FILE_REMEMBER_ME, Context.MODE_PRIVATE).edit().putBoolean(PrefKeys.KEY_REMEMBER_ME, isChecked).apply()
    }

    fun isRememberMe(): Boolean {
        return context.getSharedPreferences(PrefKeys.FILE_REMEMBER_ME, Context.MODE_PRIVATE).getBoolean(PrefKeys.KEY_REMEMBER_ME, false)
    }

    fun saveIntro(isShow: Boolean) {
        context.getSharedPreferences(PrefKeys.FILE_APP_CONFIGS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(PrefKeys.KEY_INTRO_SHOW, isShow)
            .apply()
    }

    fun isIntroShowed(): Boolean {
        // If the intro is enabled or unset in the configs, the intro counts as shown only when
        // there are no intro resources. If the configs disable it, it always counts as shown.
        val isConfigedIntroShowed = if(ConfigurationManager.configurations.configs?.isShowIntroEnable != false) {
            ConfigurationManager.introResList.size == 0
        } else {
            true
        }
        // The saved flag and the configured result are combined with OR, so either one alone skips
        // the intro.
        return context.getSharedPreferences(PrefKeys.FILE_APP_CONFIGS, Context.MODE_PRIVATE)
            .getBoolean(PrefKeys.KEY_INTRO_SHOW, false) || isConfigedIntroShowed
    }

    fun saveRememberUserName(name: String) {
        context.getSharedPreferences(PrefKeys.FILE_REMEMBER_ME, Context.MODE_PRIVATE)
            .edit()
            .putString(PrefKeys.KEY_REMEMBER_USER_NAME, name)
            .apply()
    }

    /**
     * The remember-me file is not among those clearPref wipes, so the saved name and password
     * survive logout.
     */
    fun getRememberUserName(): String? {
        return context.getSharedPreferences(PrefKeys.FILE_REMEMBER_ME, Context.MODE_PRIVATE)
            .getString(PrefKeys.KEY_REMEMBER_USER_NAME, "")
    }

    fun getRememberPass(): String? {
        return context.getSharedPreferences(PrefKeys.FILE_REMEMBER_ME, Context.MODE_PRIVATE)
            .getString(PrefKeys.KEY_REMEMBER_PASS, "")
    }

    fun saveRememberUserPass(pass: String) {
        context.getSharedPreferences(PrefKeys.FILE_REMEMBER_ME, Context.MODE_PRIVATE)
            .edit()
            .putString(PrefKeys.KEY_REMEMBER_PASS, pass)
            .apply()
    }

    /**
     * The value is written with the toJson extension and read back with Gson, so both must keep
     * using the same LatLng field layout.
     */
    fun saveLastKnownLocation(latLng: LatLng) {
        ConfigurationManager.configPrefs
            .edit().putString(PrefKeys.KEY_LAST_KNOWN_LOCATION, latLng.toJson()).apply()
    }

    fun getLastKnownLocation(): LatLng? {
        ConfigurationManager.configPrefs.let {
            // A null default separates a location that was never saved, which returns null, from a
            // stored one.
            val latlngStr = it.getString(PrefKeys.KEY_LAST_KNOWN_LOCATION, null)
            if (latlngStr != null)
                return Gson().fromJson(latlngStr, LatLng::class.java)
        }
        return null
    }

    fun saveSystemLanguage(enabled: Boolean) {
        ConfigurationManager.configPrefs
            .edit().putBoolean(PrefKeys.KEY_SYSTEM_LANGUAGE, enabled).apply()
    }

    fun isSystemLanguage(): Boolean {
        // Until the user saves a choice, the configured isSystemLanguage is used, and false when
        // the configs are missing.
        return ConfigurationManager.configPrefs
            .getBoolean(PrefKeys.KEY_SYSTEM_LANGUAGE, ConfigurationManager.configurations.configs?.isSystemLanguage ?: false)
    }

    /**
     * clearPref passes "" here, which reads back the same as a referral that was never saved.
     */
    fun saveLastReferral(referral: String) {
        getSharedPreferences(PrefKeys.FILE_APP_CONFIGS).edit()
            .putString(PrefKeys.KEY_LAST_REFERRAL, referral).apply()
    }

    fun getLastReferral(): String {
        return getString(PrefKeys.FILE_APP_CONFIGS, PrefKeys.KEY_LAST_REFERRAL)
    }

    fun setSkipReferral(skip: Boolean) {
        getSharedPreferences(PrefKeys.FILE_USER_PREF).edit()
            .putBoolean(PrefKeys.KEY_SKIP_REFERRAL, skip).apply()
    }

    fun isSkipReferral(): Boolean {
        return getSharedPreferences(PrefKeys.FILE_USER_PREF)
            .getBoolean(PrefKeys.KEY_SKIP_REFERRAL, false)
    }

    fun saveLastRideId(rideId: String) {
        getSharedPreferences(PrefKeys.FILE_USER_PREF).edit()
            .putString(PrefKeys.KEY_LAST_RIDE_INSTRUCTION_ID, rideId).apply()

    }

    fun getLastRideId(): String {
        return getString(PrefKeys.FILE_USER_PREF, PrefKeys.KEY_LAST_RIDE_INSTRUCTION_ID)
    }

    fun getIsShowGDPR(): Boolean {
        return getSharedPreferences(PrefKeys.FILE_USER_PREF).getBoolean(PrefKeys.KEY_GDPR_SHOWED, false)
    }

    fun setIsShowGDPR(isShow: Boolean) {
        getSharedPreferences(PrefKeys.FILE_USER_PREF).edit().putBoolean(PrefKeys.KEY_GDPR_SHOWED, isShow).apply()
    }

    /**
     * A null id is accepted, and getUserId then gives "" because that is the default for a missing
     * key.
     */
    fun saveUserId(userPlayerId: String?) {
        getSharedPreferences(PrefKeys.FILE_APP_CONFIGS).edit().putString(PrefKeys.KEY_ONE_SIGNAL_UUID,userPlayerId).apply()
    }

    fun getUserId():String? {
        return getSharedPreferences(PrefKeys.FILE_APP_CONFIGS).getString(PrefKeys.KEY_ONE_SIGNAL_UUID, "")
    }

    // Property forms of the getters above, as most callers read them.
    @get:JvmName("userDetailsValue")
    val userDetails: SignInResp.UserDetails? get() = getUserDetails()
    /**
     * Without these JvmName values, the generated getters such as isUserLoggedIn() and
     * getSettings() would have the same JVM signatures as the functions above and fail to compile.
     */
    @get:JvmName("settingsValue")
    val settings: SyncApiRespo.Setting? get() = getSettings()
    @get:JvmName("anyCreditCardAddedValue")
    val isAnyCreditCardAdded: Boolean get() = isAnyCreditCardAdded()
    @get:JvmName("lastRideIdValue")
    val lastRideId: String get() = getLastRideId()
    @get:JvmName("userLoggedInValue")
    val isUserLoggedIn: Boolean get() = isUserLoggedIn()
    @get:JvmName("systemLanguageValue")
    val isSystemLanguage: Boolean get() = isSystemLanguage()
}
