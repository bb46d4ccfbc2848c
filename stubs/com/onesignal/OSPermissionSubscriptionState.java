// Stand-in for OneSignal 3.x's com.onesignal.OSPermissionSubscriptionState (see OneSignal.java).
package com.onesignal;

/**
 * OneSignal's class also has getPermissionStatus(); this one holds only the subscription status.
 */
public final class OSPermissionSubscriptionState {
    private final OSSubscriptionState subscriptionStatus;

    OSPermissionSubscriptionState(OSSubscriptionState subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
