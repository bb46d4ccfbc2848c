// Stand-in for Twitter Kit (a sign-in service that cannot be had here):
// com.twitter.sdk.android.core.identity.TwitterAuthClient. authorize answers, on the main thread,
// with the account that the system property "stubs.signin.account" names (an e-mail address; the
// optional "stubs.signin.name" gives the display name, else the part before the @), or fails as a
// cancelled sign-in when it is not set. The user id is derived from the address; each sign-in gets
// a new token. requestEmail answers with that address.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TwitterAuthClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        String email = account();
        mainHandler.post(() -> {
            if (email == null) {
                callback.failure(new TwitterException("Authorization failed, request was canceled."));
                return;
            }
            long userId = UUID.nameUUIDFromBytes(("twitter:" + email).getBytes(StandardCharsets.UTF_8))
                    .getMostSignificantBits() & Long.MAX_VALUE;
            TwitterAuthToken token = new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
            callback.success(new Result<>(new TwitterSession(token, userId, displayName(email)), null));
        });
    }

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        String email = account();
        mainHandler.post(() -> {
            if (email == null) {
                callback.failure(new TwitterException("No e-mail address for this account."));
            } else {
                callback.success(new Result<>(email, null));
            }
        });
    }

    /** Nothing of its own to take: authorize answers directly. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String account() {
        String email = System.getProperty("stubs.signin.account");
        return email == null || email.trim().isEmpty() ? null : email.trim();
    }

    private static String displayName(String email) {
        String name = System.getProperty("stubs.signin.name");
        if (name != null && !name.trim().isEmpty()) {
            return name.trim();
        }
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }
}
