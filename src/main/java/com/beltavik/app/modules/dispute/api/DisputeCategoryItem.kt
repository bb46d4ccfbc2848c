package com.beltavik.app.modules.dispute.api

/** A category a ride complaint can be filed under. */
class DisputeCategoryItem {
    var id: String? = null
    var name: String? = null
    var isActive: Boolean? = null
}
