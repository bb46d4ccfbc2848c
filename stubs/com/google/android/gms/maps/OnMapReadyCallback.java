// Stand-in for the Google Maps SDK (a renderer that no registry serves and that cannot run here):
// com.google.android.gms.maps.OnMapReadyCallback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
