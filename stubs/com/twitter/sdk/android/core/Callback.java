// Stand-in for Twitter Kit (a sign-in service that cannot be had here):
// com.twitter.sdk.android.core.Callback, the answer to a Twitter request.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
