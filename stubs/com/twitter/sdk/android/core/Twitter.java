// Stand-in for Twitter Kit (a sign-in service that cannot be had here):
// com.twitter.sdk.android.core.Twitter, which keeps the configuration it is initialised with.
package com.twitter.sdk.android.core;

public final class Twitter {
    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    /** True once initialize has run. */
    public static synchronized boolean isInitialized() {
        return config != null;
    }
}
