/*
 * Turns a referral benefit into a localized message. The benefit type picks the string resource,
 * and the amount is shown as a whole number or as currency.
 */
package com.beltavik.app.modules.sync.model

import android.content.Context

import com.beltavik.app.R
import com.beltavik.app.appconfig.util.REFERRAL_BENIFIT_TYPE
import com.beltavik.app.appconfig.util.toCurrencyAtStart

internal class ReferralMessageFormatter(private val context: Context) : (Int, Double) -> String {
    override fun invoke(type: Int, amount: Double): String {
        return when (type) {
            REFERRAL_BENIFIT_TYPE.RIDE -> {
                // toInt truncates, so an amount of 2.9 is shown as 2.
                context.getString(R.string.lbl_free_ride_norm, amount.toInt().toString())
            }
            REFERRAL_BENIFIT_TYPE.MINUTES -> {
                context.getString(R.string.lbl_free_minute_norm, amount.toInt().toString())
            }
            else -> {
                // Any type other than ride or minutes is treated as a money amount.
                context.getString(R.string.lbl_free_amount_norm, amount.toCurrencyAtStart())
            }
        }
    }
}
