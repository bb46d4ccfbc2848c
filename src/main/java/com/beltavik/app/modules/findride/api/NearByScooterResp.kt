/*
 * Reply of the nearby-vehicles request; data or its list may be null.
 */
package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.base.BaseApiResponse

class NearByScooterResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<ScooterItem>? = null
    }
}
