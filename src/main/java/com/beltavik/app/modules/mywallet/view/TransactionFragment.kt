/*
 * Loads transaction pages through TransactionViewModel.getTransaction, with this fragment as the
 * callback, and shows them through the view model's adapter. init fixes the mode from the
 * arguments first, and isRecent, setToolbar and the scroll handler all read it back from the view
 * model. The view model's dateFilterManager owns the filter: the filter icon opens it, and its
 * state callback retitles the header and refreshes the rows. Paging checks the row count against
 * that manager's list.
 */
package com.beltavik.app.modules.mywallet.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentTransactionBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.mywallet.api.AddMoneyResp
import com.beltavik.app.modules.mywallet.viewmodel.TransactionViewModel
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

/**
 * The wallet's transactions. With "view_transcation_type" = "recent_transcation" it shows the
 * latest few inside the balance screen; otherwise every page, with the date filter.
 */
class TransactionFragment : BaseFragment<FragmentTransactionBinding>(R.layout.fragment_transaction), ApiViewModelCallback {

    val viewModel by inject<TransactionViewModel>()

    private val isRecent: Boolean
        get() = viewModel.viewTransactionType == "recent_transcation"

    override fun init(): Boolean {
        // Any value other than the recent one, including a missing argument, means the full list.
        viewModel.viewTransactionType = arguments?.getString("view_transcation_type") ?: "all_transcation"
        if (isRecent) {
            viewModel.pageLimit = TransactionViewModel.PageLimit.WALLETVALUE
            binding.imgFilter.visibility = View.GONE
        }
        // Attached even in recent mode, where the icon is hidden and so can't be tapped.
        binding.imgFilter.setOnClickListener(this)
        binding.recyclerView.recycler.layoutManager = CustomLinearLayoutManager(context)
        binding.recyclerView.recycler.adapter = viewModel.getAdapter(requireActivity(), object : OnRecyclerClick<AddMoneyResp.PaymentData> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: AddMoneyResp.PaymentData) {}
        })
        viewModel.dateFilterManager.onFilterStateChangeCallback = { applied ->
            if (applied) viewModel.dateFilterManager.setSpannableTextFormat(binding.txtFilter)
            else binding.txtFilter.setText(R.string.lbl_transactions)
            viewModel.adapter?.notifyDataSetChanged()
        }
        binding.recyclerView.scrollCallback = object : CustomRecyclerLayout.CustomRecyclerScrollCallback {
            override fun onScrolled(dx: Int, dy: Int) {
                // A filtered list or the recent list loads no further pages.
                if (!isRecent && viewModel.adapter?.isLoading == false &&
                    viewModel.dateFilterManager.getList().size < viewModel.totalTransaction.get()) {
                    // With totalTransaction at 45 and 20 rows held, a scroll while idle hands the
                    // next-page load to validateAndScroll; at 45 of 45 nothing loads.
                    viewModel.dateFilterManager.validateAndScroll {
                        // Set before the request so scroll events arriving meanwhile don't start a
                        // second one; onCallFailure clears it again.
                        viewModel.adapter?.isLoading = true
                        load()
                    }
                }
            }

            override fun onStateChange(newState: Int) {}
            override fun onScrollToTop(dx: Int, dy: Int) {}
        }
        binding.recyclerView.setApiRunning(true, true)
        load()
        return false
    }

    private fun load() {
        context?.let { viewModel.getTransaction(it, this) }
    }

    /**
     * Recent mode sits inside the balance screen, so it supplies no toolbar of its own.
     */
    override fun setToolbar(): ToolbarItem? = if (isRecent) null else viewModel.toolbarItem.value.apply {
        title = getString(R.string.lbl_transactions)
    }

    override fun onClick(v: View) {
        // The date filter needs an AppCompatActivity host; any other host ignores the tap.
        if (v.id == R.id.imgFilter) {
            (activity as? AppCompatActivity)?.let { viewModel.dateFilterManager.showDateFilter(it) }
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        binding.recyclerView.apiDataCount = viewModel.totalTransaction.get()
        binding.recyclerView.setApiRunning(false, false)
        viewModel.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Clearing the flag lets the next scroll retry the page that failed.
        viewModel.adapter?.isLoading = false
        binding.recyclerView.setApiRunning(false, false)
    }
}
