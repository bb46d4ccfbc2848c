// Stand-in for Twitter Kit (a sign-in service that cannot be had here):
// com.twitter.sdk.android.core.Result, a successful answer (no HTTP response here).
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;
    public final retrofit2.Response<?> response;

    public Result(T data, retrofit2.Response<?> response) {
        this.data = data;
        this.response = response;
    }
}
