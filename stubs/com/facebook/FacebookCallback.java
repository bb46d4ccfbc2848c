// Stand-in for the Facebook SDK (a sign-in service that cannot be had here):
// com.facebook.FacebookCallback, the answer to a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
