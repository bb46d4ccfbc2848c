package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.google.android.gms.maps.model.LatLng

/**
 * Routes between two points. Distances are metres and durations seconds; the server sends the
 * overview polyline already decoded, as {latitude, longitude} points.
 */
class DirectionApiResponse : BaseApiResponse() {
    var data: Data? = null

    class Data {
        val routes: List<Route?>? = null
        var timeInMinute: String? = null
    }

    class Route {
        var legs: List<Leg?>? = null
        var overviewPolyline: OverviewPolyline? = null
        var summary: String? = null
    }

    class Leg {
        var distance: Value? = null
        var duration: Value? = null
    }

    class Value {
        var value: Long? = null
    }

    class OverviewPolyline {
        var points: List<LatLng>? = null
    }
}
