package com.beltavik.app.modules.sync.model

import com.google.gson.annotations.SerializedName

/**
 * One master record from the sync; a master may belong to another through parentId.
 */
data class MastersItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("parentId")
    var parentId: String? = null,
    @SerializedName("name")
    var name: String? = null
)
