/*
 * Suspends while insertOnIo writes one notification on the IO dispatcher, keeping the caller's
 * thread free.
 */
package com.beltavik.app.modules.notifications.db

import com.beltavik.app.modules.notifications.model.NotificationItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationRepo.insertItem(notificationItem: NotificationItem) {
    withContext(Dispatchers.IO) {
        insertOnIo(notificationItem)
    }
}
