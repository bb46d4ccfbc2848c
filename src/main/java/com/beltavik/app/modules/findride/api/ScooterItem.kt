package com.beltavik.app.modules.findride.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.VEHICLE_TYPE
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.fareestimation.model.FareEstimationItem
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.google.android.gms.maps.model.LatLng

/**
 * One vehicle as the server sends it (nearby list, ride). Coordinates are [longitude, latitude].
 * The fields the map, the socket and the route lookup change call notifyChange, so bound rows
 * redraw.
 */
class ScooterItem : BaseRowModel(R.layout.row_scooter_detail) {
    var id: String? = null
    var qrNumber: String? = null
    var imei: String? = null
    var type: Int? = null
    var lockStatus: Boolean? = null
    var fareData: FareEstimationItem? = null
    var zone: RideStartResp.ZoneId? = null

    var batteryLevel: Int? = null
        set(value) {
            field = value
            notifyChange()
        }
    var connectionStatus: Boolean? = null
        set(value) {
            field = value
            notifyChange()
        }
    var isVehicleOutsideZone: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
    var currentLocation: CurrentLocation? = null
        set(value) {
            field = value
            notifyChange()
        }
    var scooterAwayDistance: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var scooterLocalLocation: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    /** Icons and name of this vehicle's type; null for an unknown type. */
    val basicInfo: BasicInfo?
        get() = type?.let { findBasicInfoByType(it) }

    /** The per-minute ride fare, e.g. "QAR 0.50/min"; a missing fare counts as 0. */
    fun farePerUnit(): String =
        MyApp.instance.getString(R.string.lbl_fare_per_minute, (fareData?.perMinuteFare ?: 0.0).toCurrencyAtStart())

    /** Unlock fare and per-minute fare in one line, for the unlock screen. */
    val rideFareInfo: String
        get() = MyApp.instance.getString(R.string.lbl_ride_fare_info, (fareData?.unlockFare ?: 0.0).toCurrencyAtStart(), farePerUnit())

    /**
     * Type name and QR number, e.g. "Scooter 1234", cut to maxLength characters with an ellipsis
     * when longer.
     */
    fun getScooterName(maxLength: Int): String {
        val name = listOfNotNull(basicInfo?.name, qrNumber).joinToString(" ")
        return if (name.length > maxLength) name.take(maxLength - 1) + "…" else name
    }

    class CurrentLocation {
        var coordinates: List<Double>? = null

        /** null unless both coordinates are present. */
        val latLng: LatLng?
            get() = coordinates?.takeIf { it.size >= 2 }?.let { LatLng(it[1], it[0]) }
    }

    /** What the app shows for one vehicle type: drawable ids, name, and which controls apply. */
    class BasicInfo(
        val name: String,
        val type: Int,
        val markerIcon: Int,
        val selectedMarkerIcon: Int?,
        val vehicleIcon: Int,
        val vehicleOutlineIcon: Int?,
        val showBatteryInfo: Boolean,
        val isManualLockVehicle: Boolean?,
        val markerSize: Array<Int>? = null
    )

    companion object {
        fun findBasicInfoByType(type: Int): BasicInfo? {
            val context = MyApp.instance
            return when (type) {
                VEHICLE_TYPE.SCOOTER -> BasicInfo(context.getString(R.string.lbl_vehicle_scooter), type,
                    R.drawable.ag_map_scooter, R.drawable.ag_map_vehicle_selected, R.drawable.ag_vehicle_scooter,
                    R.drawable.ag_vehicle_outline, true, false)
                VEHICLE_TYPE.BICYCLE -> BasicInfo(context.getString(R.string.lbl_vehicle_bicycle), type,
                    R.drawable.ag_map_bicycle, R.drawable.ag_map_vehicle_selected, R.drawable.ag_vehicle_bicycle,
                    R.drawable.ag_vehicle_outline, false, true)
                VEHICLE_TYPE.EBIKE -> BasicInfo(context.getString(R.string.lbl_vehicle_ebike), type,
                    R.drawable.ag_map_ebike, R.drawable.ag_map_vehicle_selected, R.drawable.ag_vehicle_ebike,
                    R.drawable.ag_vehicle_outline, true, false)
                VEHICLE_TYPE.MOPED -> BasicInfo(context.getString(R.string.lbl_vehicle_moped), type,
                    R.drawable.ag_map_moped, R.drawable.ag_map_vehicle_selected, R.drawable.ag_vehicle_moped,
                    R.drawable.ag_vehicle_outline, true, false)
                else -> null
            }
        }
    }
}
