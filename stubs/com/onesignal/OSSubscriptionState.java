// Stand-in for OneSignal 3.x's com.onesignal.OSSubscriptionState (see OneSignal.java): the player id.
package com.onesignal;

public final class OSSubscriptionState {
    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    /** The player id, or null before OneSignal is initialised. */
    public String getUserId() {
        return userId;
    }

    public boolean getSubscribed() {
        return userId != null;
    }
}
