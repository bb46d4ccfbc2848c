/*
 * Shows the rider's invoices in a paged, pull-to-refresh list fed by InvoiceListVM, with a date
 * filter handled by the view model's dateFilterManager. Every load (the first, a refresh or a
 * scroll) goes through load() with this fragment as the callback, and onCallSuccess or
 * onCallFailure clear the adapter's isLoading flag afterwards. A refresh resets the page to 1.
 * Scrolling asks for the next page only while the date filter manager's list is shorter than the
 * server total.
 */
package com.beltavik.app.modules.myplan.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentInvoiceListBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.myplan.api.InvoiceItem
import com.beltavik.app.modules.myplan.viewmodel.InvoiceListVM
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

/** Invoices of the bought plans, paged, with the date filter. */
class InvoiceListFragment : BaseFragment<FragmentInvoiceListBinding>(R.layout.fragment_invoice_list), ApiViewModelCallback {

    val viewModel: InvoiceListVM by inject()

    override fun init(): Boolean {
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = CustomLinearLayoutManager(requireContext())
        recyclerView.setNoDataMsg(getString(R.string.lbl_no_data_msg).toSentenceCase())
        recyclerView.recycler.adapter = viewModel.getAdapter(requireActivity(), object : OnRecyclerClick<InvoiceItem> {
            // Invoice rows have no tap action.
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: InvoiceItem) {}
        })
        binding.imgFilter.setOnClickListener(this)
        // When the filter is applied or cleared, the header switches between the filter
        // description and the plain title, and the whole list is redrawn.
        viewModel.dateFilterManager.onFilterStateChangeCallback = { applied ->
            if (applied) viewModel.dateFilterManager.setSpannableTextFormat(binding.txtFilter)
            else binding.txtFilter.setText(R.string.lbl_invoices)
            viewModel.adapter?.notifyDataSetChanged()
        }
        recyclerView.setSwipeRefreshEnable(true)
        recyclerView.setOnRefreshListener {
            // Resets paging so that the refresh asks for the first page again.
            viewModel.page = 1
            load()
        }
        recyclerView.scrollCallback = object : CustomRecyclerLayout.CustomRecyclerScrollCallback {
            override fun onScrolled(dx: Int, dy: Int) {
                if (viewModel.adapter?.isLoading == false &&
                    viewModel.dateFilterManager.getList().size < viewModel.totalItems.get()) {
                    // The request runs only inside validateAndScroll's block, which decides
                    // whether it is called. isLoading is set just before load, so the next scroll
                    // event does not start a second request.
                    viewModel.dateFilterManager.validateAndScroll {
                        viewModel.adapter?.isLoading = true
                        load()
                    }
                }
            }

            override fun onStateChange(newState: Int) {}
            override fun onScrollToTop(dx: Int, dy: Int) {}
        }
        recyclerView.setApiRunning(true, true)
        load()
        return false
    }

    private fun load() {
        context?.let { viewModel.getInvoices(it, this) }
    }

    override fun setToolbar(): ToolbarItem? = null

    override fun onClick(v: View) {
        if (v.id == R.id.imgFilter) {
            (activity as? AppCompatActivity)?.let { viewModel.dateFilterManager.showDateFilter(it) }
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        viewModel.adapter?.isLoading = false
        binding.recyclerView.apiDataCount = viewModel.totalItems.get()
        binding.recyclerView.setApiRunning(false, false)
        viewModel.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Only the loading state is reset; the rows already shown stay.
        viewModel.adapter?.isLoading = false
        binding.recyclerView.setApiRunning(false, false)
    }
}
