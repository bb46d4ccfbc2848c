// Stand-in for Twitter Kit (a sign-in service that cannot be had here):
// com.twitter.sdk.android.core.TwitterAuthToken, the OAuth token of a session.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
