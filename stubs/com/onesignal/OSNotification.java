// Stand-in for OneSignal 3.x's com.onesignal.OSNotification, what a NotificationReceivedHandler
// gets (see OneSignal.java).
package com.onesignal;

public class OSNotification {
    public boolean isAppInFocus;
    public boolean shown;
    public int androidNotificationId;
    public OSNotificationPayload payload;
}
