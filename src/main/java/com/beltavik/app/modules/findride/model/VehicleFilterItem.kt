package com.beltavik.app.modules.findride.model

import com.beltavik.app.modules.ridehistory.model.SelectionItem

/**
 * One vehicle type in the filter sheet; type 0 stands for all vehicles.
 */
class VehicleFilterItem(name: String?, val type: Int, isSelected: Boolean) :
    SelectionItem(isSelected, name ?: "", code = type)
