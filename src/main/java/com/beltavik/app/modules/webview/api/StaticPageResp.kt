package com.beltavik.app.modules.webview.api

import com.beltavik.app.appconfig.base.BaseApiResponse

/** A static page (terms, privacy, ...); description is its HTML. */
class StaticPageResp : BaseApiResponse() {
    var data: StaticPageDataItem? = null

    class StaticPageDataItem {
        var description: String? = null
    }
}
