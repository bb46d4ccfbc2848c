/*
 * Paged invoice reply: one page of invoices and the total count across all pages.
 */
package com.beltavik.app.modules.myplan.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class InvoiceListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var totalItems: Int? = null
        var invoiceList: List<InvoiceItem>? = null
    }
}
