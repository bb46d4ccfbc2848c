// Stand-in for OneSignal 3.x's com.onesignal.OneSignal (a push service that cannot be had here).
// startInit(...)...init() keeps the handlers and the display option; init also gives this
// installation its player id, a random UUID kept in the app's SharedPreferences
// ("onesignal_stand_in"), which getPermissionSubscriptionState() then reports (null before init).
// No push arrives; the handlers are kept for whoever delivers a notification.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class OneSignal {

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static final class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private NotificationReceivedHandler receivedHandler;
        private NotificationOpenedHandler openedHandler;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.init(this);
        }
    }

    private static final String PREFS = "onesignal_stand_in";
    private static final String KEY_PLAYER_ID = "player_id";
    private static Builder current;
    private static String userId;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static synchronized void init(Builder builder) {
        current = builder;
        SharedPreferences prefs = builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_PLAYER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_PLAYER_ID, id).apply();
        }
        userId = id;
    }

    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId));
    }

    /** Stand-in accessor: the display option that init took, or null before init. */
    public static synchronized OSInFocusDisplayOption getInFocusDisplayOption() {
        return current != null ? current.displayOption : null;
    }

    /** Stand-in accessor: the received handler that init took, or null. */
    public static synchronized NotificationReceivedHandler getNotificationReceivedHandler() {
        return current != null ? current.receivedHandler : null;
    }

    /** Stand-in accessor: the opened handler that init took, or null. */
    public static synchronized NotificationOpenedHandler getNotificationOpenedHandler() {
        return current != null ? current.openedHandler : null;
    }
}
