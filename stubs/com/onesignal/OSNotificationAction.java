// Stand-in for OneSignal 3.x's com.onesignal.OSNotificationAction: how a notification was opened.
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType {
        Opened, ActionTaken
    }

    public ActionType type;
    /** The id of the button pressed, or null when the notification itself was opened. */
    public String actionID;
}
