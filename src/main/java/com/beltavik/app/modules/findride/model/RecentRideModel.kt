package com.beltavik.app.modules.findride.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/**
 * A recent destination in the distance view (row_recent_ride).
 */
class RecentRideModel(val placeName: String? = null, val address: String? = null) :
    BaseRowModel(R.layout.row_recent_ride)
