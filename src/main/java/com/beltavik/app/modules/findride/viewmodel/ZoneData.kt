package com.beltavik.app.modules.findride.viewmodel

import com.google.android.gms.maps.model.LatLng

/**
 * A zone ready to draw: its outline and colours.
 */
class ZoneData(val id: String?, val points: List<LatLng>, val strokeColor: Int, val fillColor: Int)
