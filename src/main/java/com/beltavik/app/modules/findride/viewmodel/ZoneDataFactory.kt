/*
 * Converts server zones into ZoneData that all share one colour pair. The list form drops any zone
 * that cannot form a polygon.
 */
package com.beltavik.app.modules.findride.viewmodel

import android.graphics.Color
import com.beltavik.app.modules.findride.api.RideStartResp
import com.google.android.gms.maps.model.LatLng

/**
 * Turns the server's zones ([longitude, latitude] outlines) into drawable ZoneData.
 */
object ZoneDataFactory {
    private val STROKE = Color.parseColor("#2E7D32")
    private val FILL = Color.parseColor("#332E7D32")

    fun getZoneDataFromResponseObject(zone: RideStartResp.ZoneId): ZoneData? {
        // Coordinates arrive as [longitude, latitude], so index 1 is the latitude: [13.4, 52.5]
        // becomes LatLng(52.5, 13.4). Entries with fewer than two numbers are dropped.
        val points = zone.zoneCoordinate?.mapNotNull { point ->
            if (point.size >= 2) LatLng(point[1].toDouble(), point[0].toDouble()) else null
        } ?: return null
        // Fewer than three usable points cannot outline an area, so such a zone is skipped, as is
        // a zone with no coordinates.
        if (points.size < 3) return null
        return ZoneData(zone.id, points, STROKE, FILL)
    }

    fun getZoneDataFromResponseObject(zones: List<RideStartResp.ZoneId>): List<ZoneData> =
        zones.mapNotNull { getZoneDataFromResponseObject(it) }
}
