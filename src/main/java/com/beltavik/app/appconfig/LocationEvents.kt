/*
 * Groups two EventBus payloads: a map point to search near, and a fresh device location fix.
 */
package com.beltavik.app.appconfig

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Location events posted on EventBus. */
class LocationEvents {
    class FindNearBy(val location: LatLng)
    class LocationUpdatedEvent(val location: Location)
}
