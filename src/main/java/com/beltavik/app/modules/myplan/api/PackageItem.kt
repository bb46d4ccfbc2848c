/*
 * Maps a booking-pass record from JSON via Gson and serves it as a recycler row bound to
 * row_package_item, turning the raw numbers into display text. getTitleText builds a localized
 * limit and validity sentence, choosing singular or plural unit labels. getRideInfo puts that
 * sentence first when a limit exists, then adds discount and ride-cap lines. isCurrentPlan is
 * transient, so it is set after parsing and switches the title to a remaining-usage message.
 */
package com.beltavik.app.modules.myplan.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.BOOKING_PASS_EXPIRATION_TYPES
import com.beltavik.app.appconfig.util.BOOKING_PASS_LIMIT_TYPES
import com.beltavik.app.appconfig.util.VEHICLE_TYPE
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.findStringResource
import com.beltavik.baselibrary.extensions.getLocalizedString
import com.beltavik.baselibrary.extensions.toLocal
import com.beltavik.baselibrary.extensions.toTimeLong
import com.beltavik.baselibrary.extensions.toTimeString
import com.google.gson.annotations.SerializedName

data class PackageItem(

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("vehicleTypes")
    val vehicleTypes: VehicleTypes? = null,

    @field:SerializedName("maxRidePerDay")
    val maxRidePerDay: Int? = null,

    @field:SerializedName("passType")
    val passType: List<Int>? = null,

    @field:SerializedName("ismaxRideLimit")
    val ismaxRideLimit: Boolean? = null,

    @field:Transient
    var isCurrentPlan: Boolean = false,

    @field:SerializedName("limitValue")
    var limitValue: Double? = null,

    @field:SerializedName("expirationType")
    val expirationType: Int? = null,

    @field:SerializedName("expirationValue")
    val expirationValue: Double? = null,

    @field:SerializedName("remainingTimeLimit")
    var remainingTime: Double? = null,

    @field:SerializedName("planValue")
    var planValue: Double? = null,

    @field:SerializedName("planType")
    var planType: Int? = null,

    @field:SerializedName("updatedBy")
    var updatedBy: String? = null,

    @field:SerializedName("isTrialPlan")
    var isTrialPlan: Boolean? = null,

    @field:SerializedName("addedBy")
    var addedBy: String? = null,

    @field:SerializedName("endDateTimeToBuy")
    var endDateTimeToBuy: String? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("isActive")
    var isActive: Boolean? = null,

    @field:SerializedName("limitType")
    var limitType: Int? = null,

    @field:SerializedName("createdAt")
    var createdAt: String? = null,

    @field:SerializedName("isRenewable")
    var isRenewable: Boolean? = null,

    @field:SerializedName("isDeleted")
    var isDeleted: Boolean? = null,

    @field:SerializedName("price")
    var price: Double? = null,

    @field:SerializedName("name")
    var name: String? = null,

    var rowTitleMessage: String? = null,

    @field:SerializedName("startDateTimeToBuy")
    var startDateTimeToBuy: String? = null,

    @field:SerializedName("extraDescription")
    var extraDescription: ArrayList<String>? = null,

    @field:SerializedName("id")
    var id: String? = null,

    var expiryDate: String? = null,

    @field:SerializedName("updatedAt")
    var updatedAt: String? = null

) : BaseRowModel(R.layout.row_package_item) {

    // Reads the nested vehicle-type price, not the top-level price field; a missing vehicleTypes
    // or price is formatted as 0.0.
    fun getPriceInCurrency(): String {
        return (vehicleTypes?.price ?: 0.0).toCurrencyAtStart()
    }

    // Returns the same string as getPriceInCurrency.
    fun getPriceInString(): String {
        return (vehicleTypes?.price ?: 0.0).toCurrencyAtStart()
    }

    // Parses expiryDate as ISO, shifts it to local time and reformats it with DATE_TRANSACTION; a
    // null or empty expiryDate, or a null from any step, yields null.
    fun dateString(): String? {
        if (expiryDate.isNullOrEmpty()) return null
        return expiryDate?.toTimeLong(DateTimeFormat.ISOFORMAT)?.toLocal?.toTimeString(
            DateTimeFormat.DATE_TRANSACTION
        )
    }

    // False whenever vehicleTypes or its vehicleType is null.
    fun isScooter() = vehicleTypes?.vehicleType == VEHICLE_TYPE.SCOOTER

    // getRideInfo reads rideDiscount and unlockDiscount as percentages, where 100 or more means
    // free.
    data class VehicleTypes(

        @field:SerializedName("rideDiscount")
        val rideDiscount: Double? = null,

        @field:SerializedName("price")
        val price: Double? = null,

        @field:SerializedName("unlockDiscount")
        val unlockDiscount: Double? = null,

        @field:SerializedName("vehicleType")
        val vehicleType: Int? = null
    )


    fun getTitleText(isTitle: Boolean = true): String {

        /**
         * Picks the singular label when the count is at most 1, including 0 and negatives, and the
         * plural otherwise; for example, 1 hour gives lbl_hour and 3 hours gives lbl_hours. Any
         * limitType not matched, including null, falls to month labels.
         */
        val limitTypeLabel = { i: Int ->
            val index = if (i <= 1) 0 else 1

            when (limitType) {
                BOOKING_PASS_LIMIT_TYPES.MINUTES -> {
                    (if (index == 0) R.string.lbl_min else R.string.lbl_mins).findStringResource(MyApp.instance)
                }

                BOOKING_PASS_LIMIT_TYPES.HOUR -> {
                    (if (index == 0) R.string.lbl_hour else R.string.lbl_hours).findStringResource(
                        MyApp.instance
                    )
                }

                BOOKING_PASS_LIMIT_TYPES.DAY -> {
                    (if (index == 0) R.string.lbl_day else R.string.lbl_days).findStringResource(MyApp.instance)

                }

                else -> {
                    (if (index == 0) R.string.lbl_month else R.string.lbl_months).findStringResource(
                        MyApp.instance
                    )
                }
            }
        }

        /**
         * Works like limitTypeLabel but keys on expirationType, which has no minutes branch, so
         * unmatched or null types use month labels.
         */
        val expirationTypeLabel = { it: Int ->
            val index = if (it <= 1) 0 else 1
            when (expirationType) {
                BOOKING_PASS_EXPIRATION_TYPES.HOUR -> {
                    (if (index == 0) R.string.lbl_hour else R.string.lbl_hours).findStringResource(
                        MyApp.instance
                    )
                }

                BOOKING_PASS_EXPIRATION_TYPES.DAY -> {
                    (if (index == 0) R.string.lbl_day else R.string.lbl_days).findStringResource(MyApp.instance)

                }

                else -> {
                    (if (index == 0) R.string.lbl_month else R.string.lbl_months).findStringResource(
                        MyApp.instance
                    )
                }
            }
        }
        /**
         * A plan marked current shows remaining usage ahead of the limit; any other plan shows
         * only its limit and validity.
         */
        return if (isCurrentPlan) {
            // Each double is truncated by toInt, so 2.7 shows as 2 and null shows as 0. The order
            // is remaining, limit, limit unit, expiration value, expiration unit, and it must
            // match the placeholders in msg_use_pass_limit.
            var text = MyApp.instance.getLocalizedString(
                R.string.msg_use_pass_limit,
                (remainingTime?.toInt() ?: 0).toString(),
                (limitValue?.toInt() ?: 0).toString(),
                limitTypeLabel((limitValue?.toInt() ?: 0)),
                (expirationValue?.toInt() ?: 0).toString(),
                expirationTypeLabel(expirationValue?.toInt() ?: 0)
            );
            // For title use, bullet characters are stripped and the ends trimmed; getRideInfo
            // passes false to keep them.
            if (isTitle) {
                text = text.replace("•", "").trim()
            }
            text
        } else {
            // Same as the current-plan text, but without the remaining value, so
            // lbl_pass_total_validity takes four arguments.
            var text = MyApp.instance.getLocalizedString(
                R.string.lbl_pass_total_validity,
                (limitValue?.toInt() ?: 0).toString(),
                limitTypeLabel((limitValue?.toInt() ?: 0)),
                (expirationValue?.toInt() ?: 0).toString(),
                expirationTypeLabel(expirationValue?.toInt() ?: 0)
            )
            if (isTitle) {
                text = text.replace("•", "").trim()
            }
            text
        }
    }

    fun getRideInfo(

    ): String {
        var rideDesc = ""
        // The sentence is included only for a positive limitValue, so a null or zero limit starts
        // the text with the discount lines.
        if ((limitValue ?: 0.0) > 0.0) {
            rideDesc = "${getTitleText(false)}\n"
        }
        // A null or zero ride discount adds nothing. A value of 100 or more shows the free-ride
        // message, and a value in between shows the truncated percentage, so 25.5 shows as "25%".
        vehicleTypes?.rideDiscount?.let {
            if (it > 0.0) {
                rideDesc += if (it >= 100) {
                    "${MyApp.instance.getString(R.string.msg_free_pass_ride)}"
                } else {
                    MyApp.instance.getString(
                        R.string.msg_charge_on_ride, "${it.toInt()}%"
                    )
                }
                rideDesc+="\n"
            }
        }

        // Follows the same rules as the ride discount but uses the unlock messages.
        vehicleTypes?.unlockDiscount?.let {
            if (it > 0.0) {
                rideDesc += if (it >= 100) {
                    "${MyApp.instance.getString(R.string.msg_free_pass_unlock)}"
                } else {
                    MyApp.instance.getString(
                        R.string.msg_charge_on_unlock, "${it.toInt()}%"
                    )
                }
                rideDesc+="\n"

            }
        }

        // The cap line is added only when ismaxRideLimit is exactly true, and unlike earlier lines
        // it gets no trailing newline. Without it, the result ends with a newline whenever any
        // earlier line was added.
        if (ismaxRideLimit == true) {
            // Only the month limit type selects the monthly wording; every other type, null
            // included, uses the daily wording.
            val isFromMonth = limitType == BOOKING_PASS_LIMIT_TYPES.MONTH
            val ridesPerDay =
                MyApp.instance.getString(
                    R.string.msg_pass_ride_limit_for_day, "${maxRidePerDay ?: 0}"
                )

            // Both wordings are filled from maxRidePerDay, with null shown as 0.
            val ridesPerMonth =
                MyApp.instance.getString(
                    R.string.msg_pass_ride_limit_for_month, "${maxRidePerDay ?: 0}"
                )
            rideDesc+=if (isFromMonth) ridesPerMonth else ridesPerDay
        }
        return rideDesc
    }



}
