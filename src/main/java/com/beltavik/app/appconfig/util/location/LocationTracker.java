/*
 * Keeps a single process-wide tracker that registers itself with LocationManager for GPS and
 * network updates. getInstance creates that instance and retries startListening on every call, so
 * getting it again after the user grants permission is what starts registration. startListening
 * seeds currentLocation from the providers' cached fixes. onLocationChanged then replaces both
 * stored fixes and passes each update to the LocationUpdate hook and the EventBus. A
 * LocationAllowedListener hears once when registration succeeds after an earlier attempt had no
 * permission.
 */
package com.beltavik.app.appconfig.util.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.beltavik.app.appconfig.LocationEvents;

import org.greenrobot.eventbus.EventBus;

/**
 * The device's location from Android's LocationManager: the last fix is kept in currentLocation,
 * each new one also in trackLocation, and every update is told to the listener and posted as a
 * LocationUpdatedEvent. Listening starts on getInstance once location permission is granted.
 */
public class LocationTracker implements LocationListener {

    /** Set once the user has allowed location in the settings dialog (request code 1). */
    public static boolean isRequestPending = false;

    private static LocationTracker instance;

    private final LocationManager locationManager;
    private final Context context;
    private Location currentLocation;
    private Location trackLocation;
    private LocationUpdate mLocationUpdate;
    private LocationAllowedListener locationAllowedListener;
    /**
     * True once an enabled provider is registered; it stops startListening from registering twice
     * and is reset by stopLocationListening.
     */
    private boolean listening = false;
    /**
     * Remembers that startListening ran without permission, so the next successful registration
     * tells the LocationAllowedListener.
     */
    private boolean waitedForPermission = false;

    public interface LocationAllowedListener {
        void onLocationAllowed();
    }

    private LocationTracker(Context context) {
        // Holding the application context rather than the caller's keeps this long-lived singleton
        // from pinning an activity.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationTracker getInstance(Context context) {
        // A null context is accepted only after the instance exists; on the first call it makes
        // the method return null.
        if (instance == null && context != null) instance = new LocationTracker(context);
        if (instance != null) instance.startListening();
        return instance;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void startListening() {
        if (listening) return;
        if (!hasPermission()) {
            waitedForPermission = true;
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            // Updates come no more often than every 5000 ms and for moves of at least 5 m,
            // delivered on the main thread's looper.
            locationManager.requestLocationUpdates(provider, 5000L, 5f, this, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            // Keeps the newest cached fix by time; for example, a network fix at time 2000
            // replaces a GPS fix at 1000.
            if (last != null && (currentLocation == null || last.getTime() > currentLocation.getTime())) currentLocation = last;
            // If both providers are disabled this is never reached, so listening stays false and
            // the next getInstance call tries again.
            listening = true;
        }
        if (listening && waitedForPermission && locationAllowedListener != null) {
            // Cleared before the call so the listener is told only once per missed permission.
            waitedForPermission = false;
            locationAllowedListener.onLocationAllowed();
        }
    }

    public void stopLocationListening() {
        // Stored fixes stay readable, and the next getInstance call registers again.
        locationManager.removeUpdates(this);
        listening = false;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public Location getTrackLocation() {
        return trackLocation;
    }

    public void setmLocationUpdate(LocationUpdate locationUpdate) {
        this.mLocationUpdate = locationUpdate;
    }

    public LocationAllowedListener getLocationAllowedListener() {
        return locationAllowedListener;
    }

    public void setLocationAllowedListener(LocationAllowedListener listener) {
        this.locationAllowedListener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        trackLocation = location;
        if (mLocationUpdate != null) mLocationUpdate.onLocationUpdate();
        // Posted even when no LocationUpdate hook is set.
        EventBus.getDefault().post(new LocationEvents.LocationUpdatedEvent(location));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
