package com.beltavik.app.appconfig.service.callbacks;

/**
 * Result of one NetworkCall: exactly one of the two methods runs, except on an unauthorised
 * answer, where the user is logged out instead.
 */
public interface NetworkCallback<T> {
    void onSuccessResponse(T response);

    void onErrorResponse(String strErrorMessage, int responseCode, boolean isNetworkError);
}
