/*
 * Reply holding the rider's current plan and the next one; either can be null.
 */
package com.beltavik.app.modules.myplan.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class UserPlanResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var currentPlan: InvoiceItem? = null
        var nextPlan: InvoiceItem? = null
    }
}
