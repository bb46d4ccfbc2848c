package com.beltavik.app.modules.notifications.model

import com.google.gson.annotations.SerializedName

/**
 * One push notification as stored on the device.
 */
data class NotificationItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("receivedAt")
    var receivedAt: Long? = null
)
