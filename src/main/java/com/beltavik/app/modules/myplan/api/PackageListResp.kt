package com.beltavik.app.modules.myplan.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class PackageListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var totalItems: Int? = null
        var packageList: List<PackageItem>? = null
        /** The rider's active passes, one per vehicle type at most. */
        var currentBookingPassIds: List<CurrentBookingPassIdsItem>? = null
    }
}
