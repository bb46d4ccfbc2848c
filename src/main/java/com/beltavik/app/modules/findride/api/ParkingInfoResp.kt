package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class ParkingInfoResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        /** true when the rider must photograph the parked vehicle. */
        var isCaptureParkingImage: Boolean? = null
    }
}
