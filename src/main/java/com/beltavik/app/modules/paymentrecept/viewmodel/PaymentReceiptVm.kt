package com.beltavik.app.modules.paymentrecept.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes

/**
 * State of the payment receipt: the paid ride, its total, and whether the receipt is only viewed
 * (then the back-to-ride button shows).
 */
class PaymentReceiptVm : BaseObservable() {
    val isForViewDetails = ObservableField(false)
    val totalAmount = ObservableField<String>()
    var paymentResp: RideAmountPayRes.Data? = null
        set(value) {
            field = value
            notifyChange()
        }
}
