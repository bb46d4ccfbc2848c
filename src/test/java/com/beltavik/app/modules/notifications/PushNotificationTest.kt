/*
 * Feeds one OneSignal notification first to the app's received handler and then to its opened
 * handler. It reads the stored notifications back through NotificationRepo from the app database.
 * Exactly one row with the payload's id and body must exist, so handling the same push twice does
 * not store it twice.
 */
package com.beltavik.app.modules.notifications

import com.beltavik.app.modules.notifications.db.NotificationRepo
import com.beltavik.app.modules.sync.db.AppDatabase
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun aPushReceivedThenOpenedIsStoredOnce() {
        val push = OSNotification().apply {
            payload = OSNotificationPayload().apply { notificationID = "p1"; title = "Ride"; body = "Your ride ended" }
        }
        // The open result wraps the very notification already received, so both handlers see the
        // same id.
        PushNotificationReceivedHandler().notificationReceived(push)
        PushNotificationOpenedHandler().notificationOpened(OSNotificationOpenResult().apply { notification = push })

        val stored = NotificationRepo(AppDatabase.getInstance(RuntimeEnvironment.getApplication())).getList()
        assertEquals(listOf("p1" to "Your ride ended"), stored.map { it.id to it.message })
    }
}
