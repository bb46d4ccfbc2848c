/*
 * Shows a paged, pull-to-refresh list of point history entries whose adapter, page counter and
 * fetching are owned by PointHistoryVM. init configures the list and requests the first page.
 * Scrolling asks for further pages, and a refresh sets the page back to 1. The adapter's isLoading
 * flag is the shared state: it is set to true before each request and cleared in both
 * onCallSuccess and onCallFailure, so scrolling does not start a second fetch while one is
 * pending. Results come back through the ApiViewModelCallback methods, which stop the list's
 * running state and redraw it.
 */
package com.beltavik.app.modules.points.view

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentPointHistoryBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.points.model.PointHistoryItem
import com.beltavik.app.modules.points.viewmodel.PointHistoryVM
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager

import org.koin.android.ext.android.inject

class PointHistoryFragment : BaseFragment<FragmentPointHistoryBinding>(R.layout.fragment_point_history), ApiViewModelCallback {

    val viewModel: PointHistoryVM by inject()
    /**
     * Taken from the binding in init and null until then, which is why every use goes through a
     * safe call.
     */
    var recyclerViewHistory: CustomRecyclerLayout? = null

    override fun init(): Boolean {
        recyclerViewHistory = binding.recyclerView

        // With no context all setup is skipped, including the first fetch.
        context?.let { context ->
            recyclerViewHistory?.recycler?.layoutManager = CustomLinearLayoutManager(context)

            recyclerViewHistory?.showInnerProgress = true
            // A 20sdp top inset combined with clipToPadding off starts the first row lower down
            // while still letting rows scroll through that gap.
            recyclerViewHistory?.recycler?.setPadding(
                    0,
                    resources.getDimension(R.dimen._20sdp).toInt(),
                    0,
                    0
            )
            recyclerViewHistory?.recycler?.clipToPadding = false


            recyclerViewHistory?.setNoDataMsg(context.getString(R.string.lbl_no_data_msg).toSentenceCase())

            // Copies the view model's total into apiDataCount each time the observable changes;
            // this fragment never reads it back.
            viewModel.totalItems.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    recyclerViewHistory?.apiDataCount = viewModel.totalItems.get()
                }
            })

            recyclerViewHistory?.setSwipeRefreshEnable(true)
            recyclerViewHistory?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    requestRefresh()
                }
            })
            recyclerViewHistory?.scrollCallback = object : CustomRecyclerLayout.CustomRecyclerScrollCallback {
                // Runs on every scroll movement; while viewModel.adapter is null the null-safe
                // comparison with false fails, so no page is requested.
                override fun onScrolled(dx: Int, dy: Int) {
                    // Load the next page unless a request is already in progress
                    if (viewModel.adapter?.isLoading == false && !(viewModel.adapter?.isLoading
                                    ?: false)) {

                        // Set before the call so that scroll events arriving during the request
                        // are ignored until a callback clears the flag.
                        viewModel.adapter?.isLoading = true
                        viewModel.getHistory(context = context, callback = this@PointHistoryFragment)
                    }
                }

                override fun onStateChange(newState: Int) {}
                override fun onScrollToTop(dx: Int, dy: Int) {}
            }
            // If the fragment has no activity, the recycler's adapter is set to null.
            recyclerViewHistory?.recycler?.let { recyclerView ->
                recyclerView.adapter = activity?.let {
                    viewModel.getAdapter(it, object : OnRecyclerClick<PointHistoryItem> {
                        override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: PointHistoryItem) {

                        }
                    })
                }
            }

            // Relies on getAdapter having run just above; if the view model still has no adapter
            // this line does nothing.
            viewModel.adapter?.recyclerView = binding.recyclerView.recycler
            recyclerViewHistory?.setApiRunning(true, false)
            viewModel.getHistory(context = context, callback = this)
        }

        return false
    }

    /**
     * Used by swipe-to-refresh and onActivityResult; it sets isLoading so that scrolling during
     * the reload starts no extra fetch.
     */
    fun requestRefresh() {
        viewModel.page = 1
        viewModel.adapter?.isLoading = true
        context?.let { viewModel.getHistory(it, this) }
    }

    /**
     * Any other request code, or a result other than RESULT_OK, leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the history when a launched screen reports success
        if ((requestCode == 1011 || requestCode == 1012 || requestCode == 2000) && resultCode == Activity.RESULT_OK) {
            requestRefresh()
        }
    }

    /**
     * Fills in the view model's toolbar item and returns that same object; leftImage stays null
     * without a context.
     */
    override fun setToolbar(): ToolbarItem {
        viewModel.toolbarItem.value.title = getString(R.string.lbl_point_history)
        viewModel.toolbarItem.value.leftImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        return viewModel.toolbarItem.value
    }

    override fun onClick(v: View) {}

    /**
     * isLoading is cleared at once so that the next scroll can fetch again, while stopping the
     * indicator and redrawing wait 300 ms.
     */
    override fun onCallSuccess(type: Int, message: String?) {
        viewModel.adapter?.isLoading = false
        recyclerViewHistory?.postDelayed({
            recyclerViewHistory?.setApiRunning(false, false)
            recyclerViewHistory?.recycler?.adapter?.notifyDataSetChanged()
        }, 300)
    }

    /**
     * Unlike success, failure clears the running state immediately and does not redraw, so rows
     * already shown stay in place.
     */
    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        viewModel.adapter?.isLoading = false
        recyclerViewHistory?.setApiRunning(false, false)
    }
}
