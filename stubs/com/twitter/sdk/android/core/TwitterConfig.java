// Stand-in for Twitter Kit (a sign-in service that cannot be had here):
// com.twitter.sdk.android.core.TwitterConfig, which holds the application context.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class TwitterConfig {
    final Context context;

    private TwitterConfig(Context context) {
        this.context = context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context);
        }
    }
}
