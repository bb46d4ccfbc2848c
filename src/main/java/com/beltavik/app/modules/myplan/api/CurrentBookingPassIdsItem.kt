/*
 * Gson-mapped record of one current booking pass, with every field nullable and defaulting to null
 * when the JSON omits it. The nested plan is exposed through a getter that copies this pass's
 * remaining time onto the plan object before returning it, so callers reading planData see the
 * pass's figure.
 */
package com.beltavik.app.modules.myplan.api

import com.google.gson.annotations.SerializedName

/**
 * As a body property, planData is left out of the generated equals, hashCode, toString and copy,
 * which use only the constructor fields.
 */
data class CurrentBookingPassIdsItem(

	@field:SerializedName("limitValue")
	val limitValue: Int? = null,

	@field:SerializedName("expirationType")
	val expirationType: Int? = null,

	@field:SerializedName("expirationValue")
	val expirationValue: Int? = null,

	@field:SerializedName("isCancelled")
	val isCancelled: Boolean? = null,

	@field:SerializedName("updatedBy")
	val updatedBy: Any? = null,

	@field:SerializedName("isTrialPlan")
	val isTrialPlan: Boolean? = null,

	@field:SerializedName("remainingTimeLimit")
	val remainingTimeLimit: Double? = null,

	@field:SerializedName("addedBy")
	val addedBy: Any? = null,

	@field:SerializedName("totalTimeLimit")
	val totalTimeLimit: Int? = null,

	@field:SerializedName("planName")
	val planName: String? = null,

	@field:SerializedName("limitType")
	val limitType: Int? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("isRenewable")
	val isRenewable: Boolean? = null,

	@field:SerializedName("expirationEndDateTime")
	val expirationEndDateTime: String? = null,

	@field:SerializedName("expirationStartDateTime")
	val expirationStartDateTime: String? = null,

	@field:SerializedName("isNotified")
	val isNotified: Boolean? = null,

	@field:SerializedName("isCancellable")
	val isCancellable: Boolean? = null,

	@field:SerializedName("planId")
	val planId: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("planPrice")
	val planPrice: Int? = null,

	@field:SerializedName("vehicleType")
	val vehicleType: Int? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
){
	// The plan's remaining time is kept in sync with this booking's remainingTimeLimit (null counts as 0.0)
	@SerializedName(value = "planData")
	 var planData: PackageItem? = null
	get() {
		// Example: plan remainingTime 120.0 and remainingTimeLimit 45.5 differ, so 45.5 is written
		// into the same PackageItem instance, and each read can change it.
		if ((field?.remainingTime ?: 0.0) != (remainingTimeLimit ?: 0.0)){
			// A null remainingTimeLimit writes 0.0, so a plan showing 30.0 drops to 0.0; when
			// planData is null the safe call writes nothing.
			field?.remainingTime =  remainingTimeLimit ?:0.0
		}
		return field
	}
	// Only code inside this class can assign planData from Kotlin.
	private set
}
