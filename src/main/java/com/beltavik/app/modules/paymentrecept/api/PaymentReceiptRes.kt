package com.beltavik.app.modules.paymentrecept.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes

/** The receipt of a paid ride: the ride and its payment. */
class PaymentReceiptRes : BaseApiResponse() {
    var data: RideAmountPayRes.Data? = null
}
