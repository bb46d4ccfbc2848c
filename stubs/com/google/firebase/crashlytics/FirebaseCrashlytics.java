// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics (a crash-report
// service that cannot be had here): it keeps the collection switch; nothing is sent.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Stand-in accessor: the switch last set. */
    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
