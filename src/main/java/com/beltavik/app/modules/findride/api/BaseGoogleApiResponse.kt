package com.beltavik.app.modules.findride.api

/** Envelope of Google web-service replies: status is "OK" on success. */
open class BaseGoogleApiResponse {
    var status: String? = null
}
