package com.beltavik.app.appconfig.util.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** True when [other] lies within [radius] metres of this point. */
fun LatLng.isInRadiusOf(other: LatLng, radius: Int): Boolean {
    val result = FloatArray(1)
    Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result)
    return result[0] <= radius
}
