/*
 * Gson model for the system configuration response; its data block carries isSystemEnableLanguage,
 * which stays false when absent.
 */
package com.beltavik.app.modules.splash.api

import com.beltavik.app.appconfig.base.BaseApiResponse
import com.google.gson.annotations.SerializedName

data class SystemConfigResp(

	@field:SerializedName("data")
	var data: Data? = null
) : BaseApiResponse() {

	class Data {

		@SerializedName("isSystemEnableLanguage")
		var isSystemEnableLanguage = false
	}
}
