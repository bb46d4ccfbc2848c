package com.beltavik.app.modules.referal.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.referal.model.ReferralItem

/** One page of the rider's referral benefits; count is the total over all pages. */
class ReferralHistoryResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<ReferralItem>? = null
        var count: Int? = null
    }
}
