/*
 * Recycler click callback for recent ride items, which receives the positions, view type, type and
 * clicked model.
 */
package com.beltavik.app.modules.findride.view

import com.beltavik.app.modules.findride.model.RecentRideModel
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

class RecentRideClickListener : OnRecyclerClick<RecentRideModel> {
    override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: RecentRideModel) {

    }
}
