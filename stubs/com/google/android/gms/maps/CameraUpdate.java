// Stand-in for the Google Maps SDK (a renderer that no registry serves and that cannot run here):
// com.google.android.gms.maps.CameraUpdate, a camera move that CameraUpdateFactory made and that
// GoogleMap.moveCamera/animateCamera applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map, CameraPosition from);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
