package com.beltavik.app.modules.sync.model

import com.google.gson.annotations.SerializedName

/**
 * One fare sub-master record from the sync.
 */
data class FareSubMastersItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
