package com.beltavik.app.modules.notifications

import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.modules.notifications.db.NotificationRepo
import com.beltavik.app.modules.notifications.db.upsertItem
import com.beltavik.app.modules.notifications.model.NotificationItem
import com.beltavik.app.modules.sync.db.AppDatabase
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import kotlinx.coroutines.runBlocking

/**
 * Stores each received push, once per notification id.
 */
class PushNotificationReceivedHandler : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(notification: OSNotification?) {
        notification?.let { storeNotification(it) }
    }
}

/**
 * Upserts the push into the local notifications, so a push seen twice stays one row.
 */
internal fun storeNotification(notification: OSNotification) {
    val payload = notification.payload ?: return
    val item = NotificationItem(payload.notificationID, payload.title, payload.body, System.currentTimeMillis())
    runBlocking { NotificationRepo(AppDatabase.getInstance(MyApp.appContext)).upsertItem(item) }
}
