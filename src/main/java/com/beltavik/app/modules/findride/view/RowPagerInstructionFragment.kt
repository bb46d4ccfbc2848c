/*
 * Shows a page with a vertical list of InstructionModel rows, each drawn with the
 * row_instructions_popup layout. The submitList method replaces the contents of the fragment's own
 * list. The init method builds an AppRecyclerAdapter over that same list object and attaches it.
 * Row clicks, API callbacks and view clicks are all handled as no-ops.
 */
package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.RowPagerInstructionsBinding
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

class RowPagerInstructionFragment :
    BaseFragment<RowPagerInstructionsBinding>(R.layout.row_pager_instructions), ApiViewModelCallback {

    val list: ArrayList<InstructionModel> = ArrayList()

    /**
     * This clears the list and then copies into it, keeping the same list object that init hands
     * to the adapter. It triggers no adapter refresh.
     */
    fun submitList(list: ArrayList<InstructionModel>) {
        this.list.clear()
        this.list.addAll(list)
    }

    override fun init(): Boolean {
        val adapter = AppRecyclerAdapter(
            binding.root.context,
            list,
            R.layout.row_instructions_popup,
            object : OnRecyclerClick<InstructionModel> {
                override fun onClick(
                    mainPosition: Int,
                    subPosition: Int,
                    viewType: Int,
                    type: Int,
                    item: InstructionModel
                ) {
                }
            })
        // Because recyclerView is nullable in the binding, the layout manager and adapter are
        // attached only when the view exists.
        binding.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView?.adapter = adapter
        return false
    }

    override fun setToolbar(): ToolbarItem? {
        return null
    }

    override fun onCallSuccess(type: Int, message: String?) {
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
    }

    override fun onClick(v: View) {
    }


}
