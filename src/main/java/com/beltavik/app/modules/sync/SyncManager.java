/*
 * callSync sends the stored last sync time, or null before any sync. On success, saveResponse
 * writes the settings, the user, both ride fields and the store tables; then the new time is
 * recorded and the caller's callback runs. Errors pass straight to the caller, storing nothing and
 * keeping the old sync time. The two ride fields live only in memory: each successful sync
 * replaces them, and other code can set them through the setters.
 */
package com.beltavik.app.modules.sync;

import android.content.Context;

import com.beltavik.app.appconfig.di.ApiProvider;
import com.beltavik.app.appconfig.service.SyncReq;
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback;
import com.beltavik.app.appconfig.util.PrefUtils;
import com.beltavik.app.modules.findride.api.RideStartResp;
import com.beltavik.app.modules.sync.model.SyncApiRespo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;

/**
 * Runs the sync: stores the settings, the user, the masters and the other tables, and holds the
 * rider's active ride and the ride still waiting for payment.
 */
public class SyncManager {

    private final ApiProvider apiProvider;
    private final PrefUtils prefUtils;
    private final SyncStore store;

    /**
     * Kept only in memory, so these are empty in a new process until the next sync.
     */
    private RideStartResp.Data activeRide;
    private RideStartResp.Data pendingPaymentRide;

    public SyncManager(Context context, ApiProvider apiProvider, PrefUtils prefUtils) {
        this.apiProvider = apiProvider;
        this.prefUtils = prefUtils;
        // One SyncStore per manager, so its repositories are shared by everyone who calls
        // getStore.
        this.store = new SyncStore(context, apiProvider);
    }

    public RideStartResp.Data getActiveRide() {
        return activeRide;
    }

    public void setActiveRide(RideStartResp.Data activeRide) {
        this.activeRide = activeRide;
    }

    public RideStartResp.Data getPendingPaymentRide() {
        return pendingPaymentRide;
    }

    public void setPendingPaymentRide(RideStartResp.Data pendingPaymentRide) {
        this.pendingPaymentRide = pendingPaymentRide;
    }

    public SyncStore getStore() {
        return store;
    }

    /**
     * Stores what the server answers before the caller's callback runs, so the caller reads the
     * new state.
     */
    public Call<SyncApiRespo> callSync(final NetworkCallback<SyncApiRespo> callback) {
        // A stored empty string is sent as null in the request.
        String lastSyncTime = prefUtils.getString(SyncPrefs.FILE_SYNC_PREFS, SyncPrefs.KEY_LAST_SYNC_TIME);
        // The time is taken before the request is sent, so the next sync window starts at this
        // request, not at its reply.
        final String syncTime = utcNow();
        Call<SyncApiRespo> call = apiProvider.getNetworkService().sync(new SyncReq(lastSyncTime.isEmpty() ? null : lastSyncTime));
        apiProvider.<SyncApiRespo>getNetworkCall().makeCall(call, new NetworkCallback<SyncApiRespo>() {
            @Override
            public void onSuccessResponse(SyncApiRespo response) {
                // Storage runs first; if it throws, the sync time does not advance and the caller
                // is not told.
                saveResponse(response);
                prefUtils.saveString(SyncPrefs.FILE_SYNC_PREFS, SyncPrefs.KEY_LAST_SYNC_TIME, syncTime);
                callback.onSuccessResponse(response);
            }

            @Override
            public void onErrorResponse(String strErrorMessage, int responseCode, boolean isNetworkError) {
                callback.onErrorResponse(strErrorMessage, responseCode, isNetworkError);
            }
        });
        // Returned so a caller can cancel the request.
        return call;
    }

    void saveResponse(SyncApiRespo response) {
        SyncApiRespo.Data data = response.getData();
        if (data != null) {
            if (data.getSetting() != null) {
                prefUtils.saveSettings(data.getSetting());
            }
            if (data.getUser() != null) {
                prefUtils.updateUserInfo(data.getUser());
            }
            // Both rides are assigned even when null, so a sync without an active ride clears the
            // one held before.
            activeRide = data.getActiveRide();
            pendingPaymentRide = data.getPendingPaymentRide();
        }
        // Runs even when data is null, because the store's first steps read the whole response.
        store.save(response);
    }

    private static String utcNow() {
        // UTC with milliseconds and a literal Z; a new formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
