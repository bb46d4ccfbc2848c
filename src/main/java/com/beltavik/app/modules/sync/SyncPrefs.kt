package com.beltavik.app.modules.sync

/**
 * The preference file of the sync: when the last sync was stored.
 */
object SyncPrefs {
    const val FILE_SYNC_PREFS = "sync_prefs"
    const val KEY_LAST_SYNC_TIME = "last_sync_time"
}
