/*
 * Shows a bottom-sheet list of vehicle filters with an "All" row first and sends the picked filter
 * to the activity. The filters arrive as a JSON string argument. The selection lives in the
 * isSelected flags on the items in listFilter, which the row click handler and the Apply button
 * both use. Row clicks only change those flags and redraw the list; nothing is sent until Apply.
 * Apply and Cancel both hide the sheet through the host activity when it implements
 * BottomSheetFragmentAction.
 */
package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.databinding.BottomsheetFilterVehicleBinding
import com.beltavik.app.databinding.RowFilterVehicleBinding
import com.beltavik.app.modules.findride.model.VehicleFilterItem
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.recycler.QuickAdapter
import com.beltavik.baselibrary.extensions.send
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FilterListFragment : BaseFragment<BottomsheetFilterVehicleBinding>(R.layout.bottomsheet_filter_vehicle) {

    companion object {
        const val EXTRA_LIST = "listItems"
        const val EXTRA_IS_FILTER_APPLIED = "isFilterApplied"
    }

    var listFilter = arrayListOf<SelectionItem>()

    override fun init(): Boolean {
        arguments?.getString(EXTRA_LIST, null)?.let { listString ->
            val groupListType = object : TypeToken<ArrayList<VehicleFilterItem>>() {}.type
            val list = Gson().fromJson<ArrayList<VehicleFilterItem>>(listString, groupListType)
            listFilter.addAll(list)
        }
        // The "All" row is selected only when no filter is applied. If arguments exist but lack
        // EXTRA_IS_FILTER_APPLIED, the default false is negated to true, so "All" starts selected.
        // If arguments are null, the ?: false leaves it unselected.
        listFilter.add(0, VehicleFilterItem(getString(R.string.lbl_all), 0, arguments?.getBoolean(EXTRA_IS_FILTER_APPLIED, false)?.not() ?: false))
        // Every item, including the prepended "All" row, gets the same row layout and check
        // images, so the adapter can render them all alike.
        listFilter.forEach { item ->
            item.layout = R.layout.row_filter_vehicle
            item.selectionImage = R.drawable.ag_check_activity_bg_color
            item.notSelectImage = R.drawable.ag_uncheck
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = QuickAdapter(listFilter, { vh: QuickAdapter.GenericVH, model: SelectionItem ->
            (vh.binding as? RowFilterVehicleBinding)?.let { itemBinding ->
                itemBinding.model = model
                itemBinding.root.setOnClickListener {
                    listFilter.forEach {
                        // Items equal to the clicked model are selected and every other item is
                        // cleared, giving a single choice.
                        it.isSelected = it == model
                    }
                    // The whole list is redrawn because the previously selected row also changed.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        })

        binding.btnApply.setOnClickListener {
            // The result is -1 when nothing is selected. In that case no event is sent, but the
            // sheet is still hidden below.
            var findSelected = listFilter.indexOfFirst { it.isSelected }
            // Index 0 is the "All" row, so it is sent as a null filter, meaning no filtering.
            if (findSelected == 0) {
                send(ActivityEvent.VehicleFilterItemSelected(null))
            } else if (findSelected < listFilter.size && findSelected >= 0) {
                // The cast holds for rows decoded from the JSON argument, since they were parsed
                // as VehicleFilterItem.
                send(ActivityEvent.VehicleFilterItemSelected(listFilter[findSelected] as VehicleFilterItem))
            }
            (activity as? BottomSheetFragmentAction)?.let { action ->
                if (activity != null && activity?.supportFragmentManager != null)
                    action.bottomsheetContainer.hide()
            }
        }
        binding.btnCancel.setOnClickListener {
            (activity as? BottomSheetFragmentAction)?.let { action ->
                if (activity != null && activity?.supportFragmentManager != null)
                    action.bottomsheetContainer.hide()
            }
        }
        return false
    }

    override fun setToolbar(): ToolbarItem? {
        return null
    }

    override fun onClick(v: View) {
    }
}
