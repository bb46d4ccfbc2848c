/*
 * Lists the riding procedures. init sets up the recycler over viewModel.list, shows the loading
 * state and calls getProcedures. On success the loading state ends and the list is redrawn; on
 * failure the server's message becomes the no-data text.
 */
package com.beltavik.app.modules.procedure.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentProcedureBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.procedure.api.ProcedureResp
import com.beltavik.app.modules.procedure.viewmodel.ProcedureVM
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

/** The riding procedures, step by step, as the server lists them. */
class ProcedureFragment : BaseFragment<FragmentProcedureBinding>(R.layout.fragment_procedure), ApiViewModelCallback {

    val viewModel: ProcedureVM by inject()

    override fun init(): Boolean {
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = CustomLinearLayoutManager(requireContext())
        recyclerView.setNoDataMsg(getString(R.string.lbl_no_data_msg).toSentenceCase())
        // The adapter wraps viewModel.list itself, so refilling that list in ProcedureVM and
        // notifying is enough to show new rows.
        recyclerView.recycler.adapter = AppRecyclerAdapter(requireActivity(), viewModel.list, R.layout.row_procedure,
            object : OnRecyclerClick<ProcedureResp.ProcedureItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: ProcedureResp.ProcedureItem) {}
            })
        // Loading is shown before the request so the list does not flash its no-data message while
        // waiting.
        recyclerView.setApiRunning(true, false)
        viewModel.getProcedures(requireContext(), this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_procedures) }

    override fun onClick(v: View) {}

    override fun onCallSuccess(type: Int, message: String?) {
        // Loading must end before the refresh so the filled list is what shows.
        binding.recyclerView.setApiRunning(false, false)
        binding.recyclerView.recycler.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // The message may be null; it is set before loading ends so the failure text appears in
        // place of the rows.
        binding.recyclerView.setNoDataMsg(message)
        binding.recyclerView.setApiRunning(false, false)
    }
}
