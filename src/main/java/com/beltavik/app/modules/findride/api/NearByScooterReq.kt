/*
 * Body asking for vehicles near the rider; clustering stays off unless set.
 */
package com.beltavik.app.modules.findride.api

/** currentLocation is [longitude, latitude]. */
class NearByScooterReq {
    var currentLocation: ArrayList<Double> = arrayListOf()
    var isClusteringEnable: Boolean = false
}
