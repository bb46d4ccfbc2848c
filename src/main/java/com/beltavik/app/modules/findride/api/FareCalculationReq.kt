package com.beltavik.app.modules.findride.api

/** distance in km, time in minutes; from and to are [longitude, latitude]. */
class FareCalculationReq {
    var distance: Double = 0.0
    var time: Double = 0.0
    var from: ArrayList<Double>? = null
    var to: ArrayList<Double>? = null
}
