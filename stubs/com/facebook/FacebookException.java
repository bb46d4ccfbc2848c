// Stand-in for the Facebook SDK (a sign-in service that cannot be had here):
// com.facebook.FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
