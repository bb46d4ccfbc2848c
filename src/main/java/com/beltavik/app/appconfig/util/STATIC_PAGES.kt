/*
 * String keys for four static pages, kept in an interface companion so callers read them as
 * STATIC_PAGES.ABOUT_US. Their setters are private.
 */
package com.beltavik.app.appconfig.util

interface STATIC_PAGES {
    companion object {
        var ABOUT_US = "ABOUT_US"
            private set
        var PRIVACY_POLICY = "PRIVACY_POLICY"
            private set
        var TERMS_CONDITION = "TERMS_CONDITION"
            private set
        var RENTAL_AGREEMENT = "RENTAL_AGREEMENT"
            private set
    }
}
