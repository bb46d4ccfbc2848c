package com.beltavik.app.modules.ridehistory.model

import com.beltavik.app.R
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils

/** One past ride in the ride history: its vehicle, when it began and what it cost. */
class RideHistoryItem(val ride: RideStartResp.Data) : BaseRowModel(R.layout.row_ride_history) {

    fun getVehicle(): String = ride.scooterItem?.getScooterName(30) ?: ""

    /** A reservation that never started is dated by its reservation. */
    fun getDate(): String =
        DateUtils.getTimeStampUtc(ride.startDateTime ?: ride.reservedDateTime).toTimeString(DateTimeFormat.LONG_DATE_DAY_AND_SEPARATOR)

    fun getAmount(): String = (ride.fareSummary?.subTotal ?: 0.0).toCurrencyAtStart()
}
