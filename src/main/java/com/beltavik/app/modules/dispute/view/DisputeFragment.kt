/*
 * Pages through the rider's disputes, which are kept in a list held by DisputeVM. The adapter's
 * isLoading flag keeps a single load in flight at a time. The first page loads in init and again
 * whenever the fragment is shown after being hidden. Scrolling to the bottom asks for the next
 * page while DisputeVM reports more. Each success or failure clears the flag, and a success also
 * redraws the list and the empty text.
 */
package com.beltavik.app.modules.dispute.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentDisputeBinding
import com.beltavik.app.modules.dispute.api.DisputeListResp
import com.beltavik.app.modules.dispute.viewmodel.DisputeVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.send
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject

/**
 * The rider's disputes, the next page loaded at the list's end; a row opens the dispute, the
 * button raises a new one. Both open on top of this list, which reloads when it shows again.
 */
class DisputeFragment : BaseFragment<FragmentDisputeBinding>(R.layout.fragment_dispute), ApiViewModelCallback {

    val viewModel: DisputeVM by inject()
    private lateinit var adapter: AppRecyclerAdapter<DisputeListResp.DisputeItem>

    override fun init(): Boolean {
        adapter = AppRecyclerAdapter(requireActivity(), viewModel.disputes, R.layout.row_dispute_history,
            object : OnRecyclerClick<DisputeListResp.DisputeItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: DisputeListResp.DisputeItem) {
                    addFragment(DisputeDetailsFragment.newInstance(item), this@DisputeFragment, DisputeDetailsFragment::class.java.name)
                }
            })
        binding.rvDisputes.layoutManager = LinearLayoutManager(context)
        binding.rvDisputes.adapter = adapter
        binding.rvDisputes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page only at the bottom of the list, only while DisputeVM counts
                // more rows than it holds, and only when no load is pending.
                if (!rv.canScrollVertically(1) && viewModel.hasMore() && !adapter.isLoading) load(false)
            }
        })
        binding.btnAddDispute.setOnClickListener(this)
        load(true)
        return false
    }

    private fun load(fromStart: Boolean) {
        // The flag is set before the call so that a scroll during the call does not start a second
        // load.
        adapter.isLoading = true
        viewModel.loadDisputes(requireContext(), fromStart, this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Restores this screen's toolbar, then reloads from the first page so the list matches
            // the server again.
            setToolbar()?.let { send(ActivityEvent.SetToolbar(it)) }
            load(true)
        }
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_dispute) }

    override fun onClick(v: View) {
        if (v.id == R.id.btnAddDispute) addFragment(AddDisputeFragment(), this, AddDisputeFragment::class.java.name)
    }

    override fun onCallSuccess(type: Int, message: String?) {
        adapter.isLoading = false
        adapter.notifyDataSetChanged()
        // Checked after each page, so the text shows only when a reload from the start came back
        // empty.
        binding.txtEmpty.visibility = if (viewModel.disputes.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Clearing the flag lets the next scroll to the bottom retry the same page, because
        // DisputeVM advances the page only on success.
        adapter.isLoading = false
        binding.root.showMessage(getString(R.string.lbl_dispute), message ?: "")
    }
}
