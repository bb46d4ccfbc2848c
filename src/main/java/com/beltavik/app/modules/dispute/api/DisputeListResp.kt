package com.beltavik.app.modules.dispute.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class DisputeListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<DisputeItem>? = null
        var count: Int? = null
    }

    class DisputeItem {
        var id: String? = null
        var rideId: String? = null
        var categoryId: String? = null
        var description: String? = null
        var status: Int? = null
        var createdAt: String? = null
    }
}
