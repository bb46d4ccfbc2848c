// Stand-in for OneSignal 3.x's com.onesignal.OSNotificationOpenResult, what a
// NotificationOpenedHandler gets: the notification and the user's action on it.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
