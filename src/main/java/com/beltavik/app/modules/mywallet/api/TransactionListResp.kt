/*
 * One page of wallet transactions, reusing AddMoneyResp.PaymentData as the row type, plus a count.
 */
package com.beltavik.app.modules.mywallet.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class TransactionListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var count: Int? = null
        var list: List<AddMoneyResp.PaymentData>? = null
    }
}
