/*
 * Reply of a fare calculation: the fare rules that apply and the zone they belong to.
 */
package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.fareestimation.model.FareEstimationItem

class FareCalculationResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var fareData: FareEstimationItem? = null
        var zone: RideStartResp.ZoneId? = null
    }
}
