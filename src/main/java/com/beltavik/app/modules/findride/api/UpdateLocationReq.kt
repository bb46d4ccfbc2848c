/*
 * Request body holding a latitude/longitude pair and device fields, serialized by Gson under the
 * keys named in each @SerializedName.
 */
package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.getDeviceId
import com.google.gson.annotations.SerializedName

data class UpdateLocationReq(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("long")
    var long: Double = 0.0,
    @SerializedName("devicetype")
    var devicetype: String = "1",
    @SerializedName("deviceId")
    var deviceId: String = MyApp.uniqueId
)
