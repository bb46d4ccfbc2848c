// Stand-in for the Facebook SDK (a sign-in service that cannot be had here):
// com.facebook.login.LoginManager. logInWithReadPermissions answers the registered callback, on the
// main thread, with the account that the system property "stubs.signin.account" names (an e-mail
// address; the optional "stubs.signin.name" gives the display name, else the part before the @),
// or with onCancel when it is not set. The user id is derived from the address; each login gets a
// new token, which becomes the current one.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String email = System.getProperty("stubs.signin.account");
        FacebookCallback<LoginResult> target = callback;
        mainHandler.post(() -> {
            if (target == null) {
                return;
            }
            if (email == null || email.trim().isEmpty()) {
                target.onCancel();
                return;
            }
            String address = email.trim();
            String userId = Long.toString(UUID.nameUUIDFromBytes(("facebook:" + address)
                    .getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
            AccessToken token = new AccessToken(UUID.randomUUID().toString(), userId, address, displayName(address));
            AccessToken.setCurrentAccessToken(token);
            target.onSuccess(new LoginResult(token, new HashSet<>(permissions)));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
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
