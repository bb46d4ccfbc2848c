/*
 * Shows RideHistoryVM's rides in a CustomRecyclerLayout, using an adapter the view model builds
 * over its own list. init shows the loading state and requests page 1. A pull resets page to 1,
 * and a scroll requests the next page only while the adapter's isLoading flag is false, setting
 * the flag first so that only one such request runs at a time. Answers come back through
 * onCallSuccess and onCallFailure, which clear isLoading, end the loading state, and refresh
 * either the list or its empty message.
 */
package com.beltavik.app.modules.ridehistory.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentRideHistoryBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.paymentrecept.view.PaymentReceiptFragment
import com.beltavik.app.modules.ridehistory.model.RideHistoryItem
import com.beltavik.app.modules.ridehistory.viewmodel.RideHistoryVM
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.jetbrains.anko.bundleOf
import org.koin.android.ext.android.inject

/** The rider's past rides, paged, refreshed on a pull; a tap on a ride opens its receipt. */
class RideHistoryFragment : BaseFragment<FragmentRideHistoryBinding>(R.layout.fragment_ride_history), ApiViewModelCallback {

    val viewModel: RideHistoryVM by inject()

    override fun init(): Boolean {
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = CustomLinearLayoutManager(requireContext())
        recyclerView.setNoDataMsg(getString(R.string.lbl_no_data_msg).toSentenceCase())
        // A tap opens the receipt for that ride, passing the ride's id under EXTRA_RIDE_ID.
        recyclerView.recycler.adapter = viewModel.getAdapter(requireActivity(), object : OnRecyclerClick<RideHistoryItem> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: RideHistoryItem) {
                UserNavigationHelper.openFragment(this@RideHistoryFragment, PaymentReceiptFragment::class.java,
                    bundle = bundleOf(PaymentReceiptFragment.EXTRA_RIDE_ID to item.ride.id))
            }
        })
        recyclerView.setSwipeRefreshEnable(true)
        recyclerView.setOnRefreshListener {
            // Resetting page makes the answer replace the list instead of adding to it.
            viewModel.page = 1
            load()
        }
        recyclerView.scrollCallback = object : CustomRecyclerLayout.CustomRecyclerScrollCallback {
            override fun onScrolled(dx: Int, dy: Int) {
                // With no adapter yet, the safe call compares null with false, and nothing loads.
                if (viewModel.adapter?.isLoading == false) {
                    viewModel.adapter?.isLoading = true
                    recyclerView.setApiRunning(false, true)
                    load()
                }
            }

            override fun onStateChange(newState: Int) {}
            override fun onScrollToTop(dx: Int, dy: Int) {}
        }
        recyclerView.setApiRunning(true, false)
        load()
        return false
    }

    private fun load() {
        // Skipped when the fragment is detached, since there is then no context to make the call
        // with.
        context?.let { viewModel.getHistory(it, this) }
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_ride_history) }

    override fun onClick(v: View) {}

    override fun onCallSuccess(type: Int, message: String?) {
        viewModel.adapter?.isLoading = false
        // Hands the server's total, as stored by the view model, to the layout before the loading
        // state ends.
        binding.recyclerView.apiDataCount = viewModel.totalItems.get()
        binding.recyclerView.setApiRunning(false, false)
        viewModel.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        viewModel.adapter?.isLoading = false
        // The error replaces the empty message only when nothing is listed, so rides already
        // loaded stay as they are.
        if (viewModel.list.isEmpty()) binding.recyclerView.setNoDataMsg(message)
        binding.recyclerView.setApiRunning(false, false)
    }
}
