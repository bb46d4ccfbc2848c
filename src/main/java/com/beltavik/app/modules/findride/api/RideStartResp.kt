package com.beltavik.app.modules.findride.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes
import com.beltavik.app.modules.fareestimation.model.FareEstimationItem

/**
 * Reply of every ride call (reserve, start, pause, resume, cancel, stop): the ride as the server
 * holds it now. data is null when the server sends no ride.
 */
class RideStartResp : BaseApiResponse() {

    var data: Data? = null

    /** One ride. status holds a RIDE_BOOKING_STATUS value; dates are UTC ISO strings. */
    class Data {
        var id: String? = null
        var status: Int? = null
        var isPaused: Boolean? = null
        /** true while a command sent to the vehicle still waits for its answer. */
        var isRequested: Boolean = false
        var error: Error? = null
        var maxPauseEndDateTimeInSeconds: Long? = null
        var scooterItem: ScooterItem? = null
        var fareData: FareEstimationItem? = null
        var fareSummary: FareSummary? = null
        var isPaid: Boolean? = null
        var promoCodeText: String? = null
        var isPromoCodeApplied: Boolean? = null
        var appliedOfferDetail: String? = null
        var startDateTime: String? = null
        var endDateTime: String? = null
        var reservedDateTime: String? = null
        var stopOverTrack: List<StopOverTrack>? = null
        var planInvoiceId: String? = null
        var rideType: Int? = null
        var zoneId: ZoneId? = null
        var currentNestType: Int? = null
        var paymentData: RideAmountPayRes.PaymentData? = null
        var scooterImage: String? = null
    }

    class Error {
        var message: String? = null
    }

    class FareSummary {
        var subTotal: Double? = null
    }

    /** One pause of the ride: when it began and how long it lasted, in seconds. */
    class StopOverTrack {
        var pauseTime: String? = null
        var duration: Long? = null
    }

    /** A service zone; zoneCoordinate is its outline as [longitude, latitude] pairs. */
    class ZoneId {
        var id: String? = null
        var name: String? = null
        var zoneCoordinate: List<List<Double>>? = null
    }
}
