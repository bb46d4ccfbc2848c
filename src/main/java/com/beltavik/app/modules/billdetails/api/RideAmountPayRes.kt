package com.beltavik.app.modules.billdetails.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.findride.api.RideStartResp

/** Reply of a ride payment: the paid ride and the payment made for it. */
class RideAmountPayRes : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var ride: RideStartResp.Data? = null
        var paymentData: PaymentData? = null
    }

    /** The charge made for a ride; paymentLink is set when the rider must finish it on a page. */
    class PaymentData {
        var id: String? = null
        var amount: Double? = null
        var status: Int? = null
        var paymentLink: String? = null
        var createdAt: String? = null
    }
}
