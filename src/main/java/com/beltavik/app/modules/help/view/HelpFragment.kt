/*
 * Shows help questions in a paged list fed by HelpVM. init builds the adapter over the view
 * model's list, resets the page to 1 and starts the first load; later pages are started from the
 * scroll callback. Every load goes through load() with this fragment as the callback, so each
 * reply ends in onCallSuccess or onCallFailure. The adapter's isLoading flag is set before a
 * scroll load and cleared on either reply, so scroll events that arrive while a request is running
 * start no second one.
 */
package com.beltavik.app.modules.help.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentHelpBinding
import com.beltavik.app.modules.faqs.model.FaqItem
import com.beltavik.app.modules.help.viewmodel.HelpVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

/** The help questions, paged; a tap on a question shows or hides its answer. */
class HelpFragment : BaseFragment<FragmentHelpBinding>(R.layout.fragment_help), ApiViewModelCallback {

    val viewModel: HelpVM by inject()

    override fun init(): Boolean {
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = CustomLinearLayoutManager(requireContext())
        recyclerView.setNoDataMsg(getString(R.string.lbl_no_data_msg).toSentenceCase())
        recyclerView.recycler.adapter = viewModel.getAdapter(requireActivity(), object : OnRecyclerClick<FaqItem> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: FaqItem) {
                // Expansion is kept on the item itself, so flipping it and redrawing only the row
                // at mainPosition is enough; nothing is reloaded.
                item.isExpanded = !item.isExpanded
                viewModel.adapter?.notifyItemChanged(mainPosition)
            }
        })
        recyclerView.scrollCallback = object : CustomRecyclerLayout.CustomRecyclerScrollCallback {
            override fun onScrolled(dx: Int, dy: Int) {
                // Comparing to false also skips the load while the adapter is still null.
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
        // Page 1 makes HelpVM clear its list on success, so a list kept from an earlier load is
        // replaced rather than extended.
        viewModel.page = 1
        load()
        return false
    }

    private fun load() {
        // No request is sent once the fragment has no context.
        context?.let { viewModel.getFaqs(it, this) }
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_help) }

    override fun onClick(v: View) {}

    override fun onCallSuccess(type: Int, message: String?) {
        viewModel.adapter?.isLoading = false
        // HelpVM sets totalItems before calling back: the server's count, or the list size when
        // the server sends none.
        binding.recyclerView.apiDataCount = viewModel.totalItems.get()
        binding.recyclerView.setApiRunning(false, false)
        viewModel.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        viewModel.adapter?.isLoading = false
        // The error text replaces the empty-list message only when nothing has loaded yet; a
        // failed later page keeps the rows already shown.
        if (viewModel.list.isEmpty()) binding.recyclerView.setNoDataMsg(message)
        binding.recyclerView.setApiRunning(false, false)
    }
}
