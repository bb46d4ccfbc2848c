package com.beltavik.app.modules.notifications

import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal

/**
 * A push the rider opens is stored as well, in case it arrived while the app was not running.
 */
class PushNotificationOpenedHandler : OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult?) {
        result?.notification?.let { storeNotification(it) }
    }
}
