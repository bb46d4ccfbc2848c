// Stand-in for the Google Maps SDK (a renderer that no registry serves and that cannot run here):
// com.google.android.gms.maps.CameraUpdateFactory. newLatLngBounds centres the bounds and picks the
// largest zoom at which they fit the map's size less the padding (a 256-pixel world at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((map, from) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(latLng, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((map, from) -> {
            double width = Math.max(1, map.getWidth() - 2 * padding);
            double height = Math.max(1, map.getHeight() - 2 * padding);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double zoomX = lngSpan > 0 ? log2(width * 360.0 / (256.0 * lngSpan)) : Double.MAX_VALUE;
            double zoomY = latSpan > 0 ? log2(height * 2 * Math.PI / (256.0 * latSpan)) : Double.MAX_VALUE;
            float zoom = (float) Math.min(zoomX, zoomY);
            return new CameraPosition(bounds.getCenter(), zoom, from.tilt, from.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
