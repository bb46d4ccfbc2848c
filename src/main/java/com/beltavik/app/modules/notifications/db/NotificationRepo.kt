package com.beltavik.app.modules.notifications.db

import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.beltavik.app.modules.notifications.model.NotificationItem
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao

/**
 * The received push notifications; the suspend extensions beside this class run the `...OnIo`
 * members on IO.
 */
class NotificationRepo(database: AppDatabase) {

    private val dao = TableDao(database, AppDatabase.TBL_NOTIFICATIONS, NotificationItem::class.java, { it.id })

    fun insertOnIo(item: NotificationItem) = dao.insert(item)

    fun upsertOnIo(item: NotificationItem) = dao.upsert(item)

    fun insertMultipleOnIo(items: List<NotificationItem>) = dao.insertMultiple(items)

    /** Every stored notification, newest first. */
    fun getList(): List<NotificationItem> =
        dao.executeRawQuery(SupportSQLiteQueryBuilder.builder(AppDatabase.TBL_NOTIFICATIONS).create())
            .sortedByDescending { it.receivedAt ?: 0L }
}
