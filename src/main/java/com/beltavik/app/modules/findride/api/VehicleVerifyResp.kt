package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.base.BaseApiResponse

/** Reply of verify-vehicle: the vehicle the scanned code belongs to. */
class VehicleVerifyResp : BaseApiResponse() {
    var data: ScooterItem? = null
}
