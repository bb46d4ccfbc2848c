/*
 * One page of past rides, each a RideStartResp.Data, plus count, the total across all pages.
 */
package com.beltavik.app.modules.ridehistory.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.findride.api.RideStartResp

class RiderHistoryResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<RideStartResp.Data>? = null
        var count: Int? = null
    }
}
