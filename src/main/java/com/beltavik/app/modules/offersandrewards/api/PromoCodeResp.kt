package com.beltavik.app.modules.offersandrewards.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.findride.api.RideStartResp

/** Reply of applying or removing a promo code: the ride with its promo state. */
class PromoCodeResp : BaseApiResponse() {
    var data: RideStartResp.Data? = null
}
