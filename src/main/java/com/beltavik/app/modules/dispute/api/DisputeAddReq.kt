package com.beltavik.app.modules.dispute.api

/** A complaint about a ride, under a DisputeCategoryItem, with uploaded photo paths. */
class DisputeAddReq {
    var rideId: String? = null
    var categoryId: String? = null
    var description: String? = null
    var images: ArrayList<String>? = null
}
