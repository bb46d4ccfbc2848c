package com.beltavik.app.modules.billdetails.api

/** Pays the bill of a finished ride. */
class RideBillReq {
    var rideId: String? = null
}
