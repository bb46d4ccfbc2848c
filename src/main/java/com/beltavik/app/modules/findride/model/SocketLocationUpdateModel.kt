package com.beltavik.app.modules.findride.model

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.findride.api.ScooterItem
import com.google.gson.annotations.SerializedName

/**
 * A socket push about the ride's vehicle: where it is, its battery, whether it is connected and
 * outside the zone, and the kind of area (nest) it stands in.
 */
class SocketLocationUpdateModel(
    @SerializedName("data")
    val data: Data? = null
) : BaseApiResponse() {
    class Data(
        @SerializedName("vehicleData")
        val vehicleData: VehicleData? = null,
        @SerializedName("currentNestType")
        val currentNestType: Int? = null
    )

    class VehicleData(
        @SerializedName("isVehicleOutsideZone")
        val isVehicleOutsideZone: Boolean? = null,
        @SerializedName("connectionStatus")
        val connectionStatus: Boolean? = null,
        @SerializedName("batteryLevel")
        val batteryLevel: Int? = null,
        @SerializedName("currentLocation")
        val currentLocation: ScooterItem.CurrentLocation? = null
    )
}
