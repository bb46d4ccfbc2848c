package com.beltavik.app.modules.findride.api

/** autoDeduct asks the server to charge the default card for the reservation. */
class CancelRideReq : RideEventReq() {
    var autoDeduct: Boolean = false
}
