package com.beltavik.app.modules.ridesummary.api

/** rating is 1 to 5 stars. */
class RateRideReq(var rideId: String?, var rating: Int, var review: String?)
