/*
 * Shows a list of FAQ items loaded through PointsVM, where tapping a row flips its expanded flag
 * and rebinds rows. init sets up the recycler, hooks the item count to the layout, installs the
 * view model's adapter and then starts getFaqList with the fragment as its ApiViewModelCallback.
 * The result comes back through onCallSuccess or onCallFailure under type 24, and both clear the
 * layout's loading state. Only success also rebinds the whole adapter. setToolbar fills the view
 * model's toolbar item with a title and a back icon.
 */
package com.beltavik.app.modules.points.view

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentPointsInfoBinding
import com.beltavik.app.modules.faqs.model.FaqItem
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.points.viewmodel.PointsVM
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

class PointsInfoFragment : BaseFragment<FragmentPointsInfoBinding>(R.layout.fragment_points_info),
        ApiViewModelCallback {

    val viewModel by inject<PointsVM>()
    var recyclerPointsInfo: CustomRecyclerLayout? = null

    override fun init(): Boolean {
        recyclerPointsInfo = binding.recyclerView
        // All setup and the fetch run only when a context is present. Without one, init does
        // nothing and still returns false.
        context?.let { context ->
            recyclerPointsInfo?.recycler?.layoutManager = CustomLinearLayoutManager(context)

            recyclerPointsInfo?.recycler?.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen._20px).toInt()
            )
            // With clipping off, rows can scroll through the bottom padding, so the last row is
            // not hidden behind it.
            recyclerPointsInfo?.recycler?.clipToPadding = false
            recyclerPointsInfo?.setNoDataMsg(context.getString(R.string.lbl_no_data_msg).toSentenceCase())

            // This is registered before getFaqList is called, so a count that changes during the
            // fetch still reaches the layout.
            viewModel.totalItems.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    recyclerPointsInfo?.setApiDataCount(viewModel.totalItems.get())
                }
            })

            // Tapping an item toggles its expanded state
            recyclerPointsInfo?.recycler?.adapter = viewModel.getAdapter(context, object : OnRecyclerClick<FaqItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: FaqItem) {
                    item.isExpanded = !item.isExpanded
                    viewModel.adapter?.notifyItemChanged(mainPosition)
                    // Every row from the tapped one to the end of the list is rebound. For
                    // example, with 10 items and a tap at position 3, rows 3 to 9 (seven rows) are
                    // notified.
                    viewModel.adapter?.notifyItemRangeChanged(mainPosition, viewModel.list.size - mainPosition)
                }
            })

            // The adapter gets the RecyclerView reference only after it is created by getAdapter.
            viewModel.adapter?.recyclerView = recyclerPointsInfo?.recycler

            recyclerPointsInfo?.setApiRunning(false, false)
            viewModel.getFaqList(context, this)
        }

        return false
    }

    override fun onCallSuccess(type: Int, message: String?) {
        // Any type other than 24 is ignored.
        when (type) {
            24 -> {
                recyclerPointsInfo?.setApiRunning(false, false)
                recyclerPointsInfo?.recycler?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        when (type) {
            24 -> recyclerPointsInfo?.setApiRunning(false, false)
        }
    }

    override fun onClick(v: View) {
    }

    override fun setToolbar(): ToolbarItem? {
        // The view model's toolbar item is changed and the same instance is returned.
        viewModel.toolbarItem.value.title = getString(R.string.lbl_road_miles_points)
        viewModel.toolbarItem.value.leftImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        return viewModel.toolbarItem.value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
