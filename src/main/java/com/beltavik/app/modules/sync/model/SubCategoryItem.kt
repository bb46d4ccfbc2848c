package com.beltavik.app.modules.sync.model

import com.google.gson.annotations.SerializedName

/**
 * One subcategory record from the sync.
 */
data class SubCategoryItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
