// Stand-in for the Facebook SDK (a sign-in service that cannot be had here):
// com.facebook.AccessToken, the token of a signed-in account (the current one is kept until
// LoginManager.logOut).
package com.facebook;

public final class AccessToken {
    private static AccessToken current;
    private final String token;
    private final String userId;
    final String email;
    final String name;

    /** The stand-in keeps the account's e-mail address and name with the token. */
    public AccessToken(String token, String userId, String email, String name) {
        this.token = token;
        this.userId = userId;
        this.email = email;
        this.name = name;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
