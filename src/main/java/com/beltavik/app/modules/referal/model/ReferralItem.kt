/*
 * Models one referral history entry parsed from JSON with Gson and serves as the row model for the
 * referral history list layout. Its getters turn the raw numeric benefit type, amount, status
 * track and creation time into display strings. They read localized resources through the
 * application instance, so they need that instance to exist.
 */
package com.beltavik.app.modules.referal.model

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.REFERRAL_BENIFIT_STATUS
import com.beltavik.app.appconfig.util.REFERRAL_BENIFIT_TYPE
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * Each field takes its value from the JSON key in its SerializedName annotation, so the "amount"
 * key fills invitedBenefit.
 */
data class ReferralItem(

	@field:SerializedName("isAddBenefit")
	val isAddBenefit: Boolean? = null,

	@field:SerializedName("updatedBy")
	val updatedBy: Any? = null,

	@field:SerializedName("addedBy")
	val addedBy: Any? = null,

	@field:SerializedName("referralUserId")
	val referralUserId: String? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("benefit")
	val benefit: Int? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("referralBenefit")
	val referralBenefit: Int? = null,

	@field:SerializedName("isDeleted")
	val isDeleted: Boolean? = null,

	@field:SerializedName("invitedUserId")
	val invitedUserId: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("statusTrack")
	val statusTrack: List<ReferralStatusTrackItem?>? = null,

	@field:SerializedName("amount")
	val invitedBenefit: Double? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : BaseRowModel(R.layout.row_referral_history) {



	/**
	 * A wallet benefit always reads as credited. A minutes benefit reads as used only when the
	 * first status track entry has the USED status. A ride benefit, a null benefit, or a null or
	 * empty track gives an empty string.
	 */
	fun getStatusInString(): String {
		if (benefit == REFERRAL_BENIFIT_TYPE.WALLET) {
			return MyApp.getInstance().getString(R.string.lbl_credited)
		} else if (benefit == REFERRAL_BENIFIT_TYPE.MINUTES) {
			if (statusTrack?.getOrNull(0)?.status == REFERRAL_BENIFIT_STATUS.USED) {
				return MyApp.getInstance().getString(R.string.lbl_used)
			}
		}
		return ""
	}

	fun getTitle(): String {
		val context = MyApp.getInstance().applicationContext
		// A null benefit is treated as 0. Both ride and minutes show the same free ride label. Any
		// other value shows the wallet text with the amount formatted as currency, defaulting to
		// 0.0.
		return when (benefit ?: 0) {
			REFERRAL_BENIFIT_TYPE.RIDE -> context.getString(R.string.lbl_free_ride)
			REFERRAL_BENIFIT_TYPE.MINUTES -> context.getString(R.string.lbl_free_ride)
			else -> context.getString(
				R.string.lbl_credited_your_wallet,
				(invitedBenefit ?: 0.0).toCurrencyAtStart()
			)
		}
	}
	fun getMessage(): String {
		val context = MyApp.getInstance().applicationContext
		val appName = context.getString(R.string.lbl_app_name)
		// Ride and minutes truncate the amount to a whole number, so 15.7 becomes "15". A null
		// benefit falls to the else branch, which adds the app name to the wallet message.
		return when (benefit) {
			REFERRAL_BENIFIT_TYPE.RIDE,REFERRAL_BENIFIT_TYPE.MINUTES -> context.getString(R.string.lbl_referral_minute_title, (invitedBenefit ?: 0.0).toInt().toString())
			else -> context.getString(
				R.string.msg_credited_your_wallet,
				(invitedBenefit ?: 0.0).toCurrencyAtStart(),
				appName
			)
		}
	}


	fun getTimesAgo(): String {
		// Parses createdAt as a UTC timestamp and formats it with the long date-and-day pattern.
		return DateUtils.getTimeStampUtc(createdAt).toTimeString(DateTimeFormat.LONG_DATE_DAY_AND_SEPARATOR)
	}
	/**
	 * One entry of statusTrack. Only the first entry's status is read, in getStatusInString.
	 */
	data class ReferralStatusTrackItem(

	@field:SerializedName("dateTime")
	val dateTime: String? = null,

	@field:SerializedName("remark")
	val remark: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
}
