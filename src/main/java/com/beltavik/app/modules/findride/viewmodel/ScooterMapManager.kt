/*
 * Owns every overlay it puts on the given GoogleMap and keeps a handle to each, so one group can
 * be removed on its own. The groups are nearby vehicle markers mapped to their ScooterItem, the
 * user marker, the ride's vehicle marker, the route with its end markers, zone polygons and the
 * search circle. Every addition goes through a nullable map, so while the map is null, calls add
 * and keep nothing. Marker taps go to one callback, and the caller then uses getVehicle or
 * isPolyLineMarker to tell what was tapped. resetMap clears every group but the user marker and
 * restores visibility.
 */
package com.beltavik.app.modules.findride.viewmodel

import android.app.Activity
import android.graphics.Color
import com.beltavik.app.R
import com.beltavik.app.modules.findride.api.ScooterItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Draws the find-ride map: vehicle markers, the user, the ride's vehicle, the route, zones and the
 * search ring. Keeps which marker stands for which vehicle.
 */
class ScooterMapManager(var mGoogleMap: GoogleMap?) {

    companion object {
        const val ZOOM = 16f
    }

    /**
     * LinkedHashMap keeps markers in insertion order, so getVehicle returns the first vehicle
     * added when several share a position.
     */
    private val vehicles = LinkedHashMap<Marker, ScooterItem>()
    private val routeMarkers = ArrayList<Marker>()
    private val zones = ArrayList<Polygon>()
    private var userMarker: Marker? = null
    private var rideMarker: Marker? = null
    private var route: Polyline? = null
    private var progress: Circle? = null
    /**
     * Remembered so that a user marker redrawn by setUserLocation keeps the last visibility
     * choice.
     */
    private var locationVisible = true

    /**
     * Also applied to markers added later by updateVehicles, so a refresh while vehicles are
     * hidden keeps them hidden.
     */
    var isVehicleHidden = false
        private set

    fun setupClusterItem(activity: Activity, onVehicleClick: (Marker) -> Unit) {
        // Returning true consumes the tap, so the map neither moves the camera to the marker nor
        // opens an info window on its own.
        mGoogleMap?.setOnMarkerClickListener {
            onVehicleClick(it)
            true
        }
    }

    fun updateVehicles(list: List<ScooterItem>, activity: Activity) {
        // Each refresh replaces the whole set. Items without a location are skipped and get no
        // marker.
        clearNearByVehicles()
        list.forEach { item ->
            val latLng = item.currentLocation?.latLng ?: return@forEach
            addMarker(latLng, item.basicInfo?.markerIcon ?: R.drawable.ag_map_scooter)?.let {
                it.isVisible = !isVehicleHidden
                vehicles[it] = item
            }
        }
    }

    fun clearNearByVehicles() {
        vehicles.keys.forEach { it.remove() }
        vehicles.clear()
    }

    fun showVehicle(activity: Activity?) {
        isVehicleHidden = false
        vehicles.keys.forEach { it.isVisible = true }
    }

    fun hideVehicle() {
        isVehicleHidden = true
        vehicles.keys.forEach { it.isVisible = false }
    }

    fun hasVehicle(latLng: LatLng): Boolean = getVehicle(latLng) != null

    /**
     * Matches on exact LatLng equality against marker positions, so a coordinate rounded or
     * computed elsewhere finds nothing. The search is linear in the number of vehicles.
     */
    fun getVehicle(latLng: LatLng): ScooterItem? = vehicles.entries.firstOrNull { it.key.position == latLng }?.value

    fun isPolyLineMarker(marker: Marker): Boolean = routeMarkers.contains(marker)

    fun updateVehicleIcon(marker: Marker, icon: Int, basicInfo: ScooterItem.BasicInfo) {
        // An icon of 0 leaves the marker's icon unchanged.
        if (icon != 0) marker.setIcon(BitmapDescriptorFactory.fromResource(icon))
    }

    fun setUserLocation(latLng: LatLng) {
        // Removing the old marker first keeps a single user marker on the map.
        userMarker?.remove()
        userMarker = addMarker(latLng, R.drawable.ag_user_location)
        userMarker?.isVisible = locationVisible
    }

    fun setMapLocation(latLng: LatLng, animate: Boolean = true) {
        val update = CameraUpdateFactory.newLatLngZoom(latLng, ZOOM)
        if (animate) mGoogleMap?.animateCamera(update) else mGoogleMap?.moveCamera(update)
    }

    fun setLocationVisible(visible: Boolean) {
        locationVisible = visible
        userMarker?.isVisible = visible
    }

    fun setActiveRideLocation(latLng: LatLng, scooterItem: ScooterItem?) {
        rideMarker?.remove()
        rideMarker = addMarker(latLng, scooterItem?.basicInfo?.markerIcon ?: R.drawable.ag_map_scooter)
    }

    fun updatePolyLine(points: List<LatLng>, startRes: Int, endRes: Int, customSize: Array<Int>?, scooterItem: ScooterItem?) {
        removePolyline()
        route = mGoogleMap?.addPolyline(PolylineOptions().addAll(points).color(Color.parseColor("#1565C0")).width(12f))
        // When a start or end icon is given, points must not be empty: first() and last() throw on
        // an empty list.
        if (startRes != 0) addMarker(points.first(), startRes)?.let { routeMarkers.add(it) }
        if (endRes != 0) addMarker(points.last(), endRes)?.let { routeMarkers.add(it) }
    }

    fun removePolyline() {
        route?.remove()
        route = null
        routeMarkers.forEach { it.remove() }
        routeMarkers.clear()
    }

    fun addZone(zone: ZoneData) {
        mGoogleMap?.addPolygon(
            PolygonOptions().addAll(zone.points).strokeColor(zone.strokeColor).fillColor(zone.fillColor).strokeWidth(4f)
        )?.let { zones.add(it) }
    }

    fun updateZone(zone: ZoneData) {
        // Replaces all zones with this one, whereas addZone keeps the others.
        clearZones()
        addZone(zone)
    }

    fun clearZones() {
        zones.forEach { it.remove() }
        zones.clear()
    }

    fun startProgress(latLng: LatLng, radius: Double) {
        stopProgress()
        progress = mGoogleMap?.addCircle(
            CircleOptions().center(latLng).radius(radius).strokeColor(Color.parseColor("#F9A825")).fillColor(Color.parseColor("#22F9A825"))
        )
    }

    fun stopProgress() {
        progress?.remove()
        progress = null
    }

    fun removeProgress() = stopProgress()

    /**
     * The user marker is kept and only made visible again.
     */
    fun resetMap() {
        clearNearByVehicles()
        removePolyline()
        removeProgress()
        clearZones()
        rideMarker?.remove()
        rideMarker = null
        isVehicleHidden = false
        setLocationVisible(true)
    }

    private fun addMarker(latLng: LatLng, icon: Int): Marker? =
        mGoogleMap?.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(icon)))
}
