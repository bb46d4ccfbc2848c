package com.beltavik.app.appconfig.base

/** The envelope every app-server reply shares: `code` is CODE_OK on success, `message` is shown. */
open class BaseApiResponse {
    var code: String? = null
    var message: String? = null
}
