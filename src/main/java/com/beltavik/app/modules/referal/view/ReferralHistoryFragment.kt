/*
 * Shows the referral history held by ReferralVM in a RecyclerView. The adapter shares
 * viewModel.historyItems, so after each load the fragment only has to call notifyDataSetChanged.
 * onViewCreated resets the view model to page 1 and requests that page. A scroll that reaches the
 * bottom requests the next page while hasMore is true. Both outcomes come back to this fragment as
 * ApiViewModelCallback, which refreshes the list and shows or hides the empty message.
 */
package com.beltavik.app.modules.referal.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentReferralHistoryBinding
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.referal.model.ReferralItem
import com.beltavik.app.modules.referal.viewmodel.ReferralVM
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.send
import org.koin.android.ext.android.inject

/** The referral history: pages of ReferralItem rows, the next page loaded at the list's end. */
class ReferralHistoryFragment : Fragment(R.layout.fragment_referral_history), ApiViewModelCallback {

    /**
     * Resolved lazily through Koin on first use, which happens in onViewCreated.
     */
    val viewModel: ReferralVM by inject()
    private lateinit var recycler: RecyclerView
    private lateinit var emptyView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view has no data-binding layout, and the !! turns that into a
        // crash here.
        val binding: FragmentReferralHistoryBinding = DataBindingUtil.bind(view)!!
        recycler = binding.rvReferralHistory
        emptyView = binding.txtEmpty
        recycler.layoutManager = LinearLayoutManager(view.context)
        recycler.adapter = AppRecyclerAdapter(requireActivity(), viewModel.historyItems, R.layout.row_referral_history,
            object : OnRecyclerClick<ReferralItem> {
                // Rows do nothing when tapped.
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: ReferralItem) {}
            })
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) turns false once the list cannot move further down,
                // meaning its last row is showing.
                if (!rv.canScrollVertically(1) && viewModel.hasMore()) viewModel.loadHistory(rv.context, this@ReferralHistoryFragment)
            }
        })
        // Resetting to page 1 makes the first answer clear anything that was loaded before.
        viewModel.page = 1
        viewModel.loadHistory(view.context, this)
    }

    override fun onResume() {
        super.onResume()
        send(ActivityEvent.SetToolbar(ToolbarItem().apply {
            title = getString(R.string.lbl_referral_history)
            leftImage = ContextCompat.getDrawable(requireContext(), R.drawable.ag_actionbar_back)
        }))
    }

    override fun onCallSuccess(type: Int, message: String?) {
        recycler.adapter?.notifyDataSetChanged()
        // The empty message shows only when no item at all is held, not when a later page comes
        // back empty.
        emptyView.visibility = if (viewModel.historyItems.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // On failure the error text takes the place of the empty message and is shown even when
        // items are already listed.
        emptyView.text = message
        emptyView.visibility = View.VISIBLE
    }
}
