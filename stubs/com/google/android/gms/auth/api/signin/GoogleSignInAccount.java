// Stand-in for Google Sign-In (play-services-auth, a sign-in service that cannot be had here):
// com.google.android.gms.auth.api.signin.GoogleSignInAccount, a signed-in account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    public GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        int space = displayName.indexOf(' ');
        return space > 0 ? displayName.substring(0, space) : displayName;
    }

    public String getFamilyName() {
        int space = displayName.indexOf(' ');
        return space > 0 ? displayName.substring(space + 1) : null;
    }

    /** A token when the options asked for one (requestIdToken), else null. */
    public String getIdToken() {
        return idToken;
    }

    /** No photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
