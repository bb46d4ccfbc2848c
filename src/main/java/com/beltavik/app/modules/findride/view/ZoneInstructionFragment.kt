/*
 * Builds a fixed list of three zone explanations from drawables and string resources and shows it
 * as a vertical list. Rows do nothing on tap, so the screen is only for reading.
 */
package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.databinding.FragmentZoneInstractionsBinding
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

/** What the zones drawn on the map mean (ride, no-parking, no-ride), one row each. */
class ZoneInstructionFragment : BaseFragment<FragmentZoneInstractionsBinding>(R.layout.fragment_zone_instractions) {

    override fun init(): Boolean {
        // Strings are resolved here from resources, so the rows follow the device language at the
        // time the screen opens.
        val list = arrayListOf(
            InstructionModel(R.drawable.ag_zone_ride, getString(R.string.lbl_zone_ride), getString(R.string.msg_zone_ride)),
            InstructionModel(R.drawable.ag_zone_no_parking, getString(R.string.lbl_zone_no_parking), getString(R.string.msg_zone_no_parking)),
            InstructionModel(R.drawable.ag_zone_no_ride, getString(R.string.lbl_zone_no_ride), getString(R.string.msg_zone_no_ride))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter takes a click listener; an empty one is passed because the rows have no
        // action.
        binding.recyclerView.adapter = AppRecyclerAdapter(binding.root.context, list, R.layout.row_instructions_zone,
            object : OnRecyclerClick<InstructionModel> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: InstructionModel) {}
            })
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_zone_instructions) }

    override fun onClick(v: View) {}
}
