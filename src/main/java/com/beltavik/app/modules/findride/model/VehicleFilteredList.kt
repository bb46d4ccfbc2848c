/*
 * Keeps two lists: add and addAll fill only allItems, while the list itself holds the visible
 * subset. Callers fill allItems, then call filterVehicles, which rebuilds filterTypes from the
 * distinct recognised types and shows either every item or only those of selectedFilterType. Size,
 * contains and indexOf read the visible list, and clear empties both.
 */
package com.beltavik.app.modules.findride.model

import com.beltavik.app.modules.findride.api.ScooterItem

/**
 * A MutableList<ScooterItem> wrapper that maintains original scooter list
 * and maps it to a filtered list based on the selected vehicle type.
 */
class VehicleFilteredList : ArrayList<ScooterItem>() {
    var allItems = ArrayList<ScooterItem>()
    var filterTypes = ArrayList<VehicleFilterItem>()
    var selectedFilterType: VehicleFilterItem? = null

    override val size: Int
        get() = super.size

    override fun contains(element: ScooterItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ScooterItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ScooterItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ScooterItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ScooterItem {
        return super.removeAt(index)
    }

    fun get(): ArrayList<ScooterItem> {
        return this
    }

    override fun addAll(elements: Collection<ScooterItem>): Boolean {
        return allItems.addAll(elements)
    }

    override fun add(element: ScooterItem): Boolean {
        return allItems.add(element)
    }

    override fun clear() {
        super.clear()
        allItems.clear()
    }

    fun filterVehicles(): Boolean {
        super.clear()

        // Types for which findBasicInfoByType gives null are dropped, so they never count as a
        // filter.
        val filterTypes =
            allItems.map { it.type }.filterNotNull().distinct().mapNotNull { ScooterItem.findBasicInfoByType(it) }

        val firstLevelFilters = ArrayList<ScooterItem.BasicInfo>()
        firstLevelFilters.addAll(filterTypes)

        // With one recognised type or none, for example when every item has type 2, filtering is
        // pointless, so the filters and selection are reset and all items are shown.
        val showFirstLevelFilters = firstLevelFilters.size > 1

        if (!showFirstLevelFilters) {
            this.filterTypes.clear()
            selectedFilterType = null
            super.addAll(allItems)
        } else {
            val vehicleFilters =
                firstLevelFilters.map { VehicleFilterItem(it.name, it.type, it.type == selectedFilterType?.type) }
            this.filterTypes.clear()
            this.filterTypes.addAll(vehicleFilters)

            if (selectedFilterType != null) {
                val filteredList = allItems.filter { it.type == selectedFilterType?.type }
                super.addAll(filteredList)
                // If the selected type no longer occurs in allItems, the selection is dropped and
                // all items are shown rather than an empty list.
                if (super.size == 0) {
                    selectedFilterType = null
                    super.addAll(allItems)
                }
            } else {
                super.addAll(allItems)
            }
        }

        return showFirstLevelFilters
    }
}
