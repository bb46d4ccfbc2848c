/*
 * Response body for the offers list. Each PromoItem doubles as a recycler row using
 * row_offer_item, and OffersFragment treats a null data or list as no offers.
 */
package com.beltavik.app.modules.offerandrewards.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** The promo codes the rider can use. */
class PromoListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<PromoItem>? = null
    }

    class PromoItem : BaseRowModel(R.layout.row_offer_item) {
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var expiryDate: String? = null
    }
}
