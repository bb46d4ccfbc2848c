package com.beltavik.app.modules.appupdate.api

import com.beltavik.app.appconfig.base.BaseApiResponse

/** The newest app version; isForceUpdate makes older installs update before use. */
class AppVersionResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var version: String? = null
        var isForceUpdate: Boolean? = null
    }
}
