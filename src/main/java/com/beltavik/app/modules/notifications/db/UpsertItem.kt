/*
 * Suspends while upsertOnIo writes one notification on the IO dispatcher, keeping the caller's
 * thread free.
 */
package com.beltavik.app.modules.notifications.db

import com.beltavik.app.modules.notifications.model.NotificationItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationRepo.upsertItem(notificationItem: NotificationItem) {
    withContext(Dispatchers.IO) {
        upsertOnIo(notificationItem)
    }
}
