/*
 * Reply of the FAQ list: the items and a count, each null when absent.
 */
package com.beltavik.app.modules.faqs.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.faqs.model.FaqItem

class FaqListResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<FaqItem>? = null
        var count: Int? = null
    }
}
