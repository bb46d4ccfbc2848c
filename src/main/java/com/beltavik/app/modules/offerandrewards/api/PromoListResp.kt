package com.beltavik.app.modules.offerandrewards.api

import com.beltavik.app.appconfig.base.BaseApiResponse

/** The promo codes the rider can use. */
class PromoListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<PromoItem>? = null
    }

    class PromoItem {
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var expiryDate: String? = null
    }
}
