/*
 * Wraps a SupportSQLiteOpenHelper whose schema comes from TABLES. onCreate makes every table with
 * id and json plus its TEXT query columns; onUpgrade drops them all and builds them again. db goes
 * to writableDatabase on each access. getInstance keeps one instance and reuses it while the
 * application context stays the same.
 */
package com.beltavik.app.modules.sync.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The app's local database. Each table keeps an entity as Gson JSON under its id, with the
 * columns that queries filter on beside it.
 */
class AppDatabase private constructor(private val context: Context, name: String?) {

    /**
     * The helper takes the file name, and the callback's version is VERSION.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(VERSION) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // For example, TBL_MASTERS gives "CREATE TABLE IF NOT EXISTS tbl_masters (id
                    // TEXT PRIMARY KEY NOT NULL, json TEXT NOT NULL, code TEXT, parentId TEXT)".
                    TABLES.forEach { (table, columns) ->
                        db.execSQL("CREATE TABLE IF NOT EXISTS $table (id TEXT PRIMARY KEY NOT NULL, json TEXT NOT NULL" +
                                columns.joinToString("") { ", $it TEXT" } + ")")
                    }
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    // Every table in TABLES is dropped, so raising VERSION discards all locally
                    // stored rows.
                    TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
                    onCreate(db)
                }
            })
            .build()
    )

    /**
     * Opens the file on first access; later reads return the open database.
     */
    val db: SupportSQLiteDatabase
        get() = helper.writableDatabase

    companion object {
        /**
         * Changing this number makes the helper call onUpgrade on existing installs.
         */
        const val VERSION = 1
        const val TBL_CONSENT_CATEGORY = "tbl_consent_category"
        const val TBL_DISPUTE_CATEGORY = "tbl_dispute_category"
        const val TBL_MASTERS = "tbl_masters"
        const val TBL_FARE_SUB_MASTERS = "tbl_fare_sub_masters"
        const val TBL_AVAILABLE_ZONES = "tbl_available_zones"
        const val TBL_SUB_CATEGORIES = "tbl_sub_categories"
        const val TBL_NOTIFICATIONS = "tbl_notifications"

        /** Table name to its extra query columns. */
        private val TABLES = mapOf(
            TBL_CONSENT_CATEGORY to listOf(),
            TBL_DISPUTE_CATEGORY to listOf(),
            TBL_MASTERS to listOf("code", "parentId"),
            TBL_FARE_SUB_MASTERS to listOf(),
            TBL_AVAILABLE_ZONES to listOf(),
            TBL_SUB_CATEGORIES to listOf(),
            TBL_NOTIFICATIONS to listOf()
        )

        @Volatile
        private var instance: AppDatabase? = null

        /** One database for each application context. */
        fun getInstance(context: Context): AppDatabase = synchronized(this) {
            // Locked so two threads cannot each build an instance; a different application context
            // replaces the cached one.
            instance?.takeIf { it.context === context.applicationContext }
                ?: AppDatabase(context.applicationContext, "app_local.db").also { instance = it }
        }
    }
}
