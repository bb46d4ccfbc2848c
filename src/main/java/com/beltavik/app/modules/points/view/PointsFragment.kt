/*
 * Shows the points summary list built from PointsVM's adapter and opens other screens in response
 * to user actions. init binds the view model to the layout and attaches a linear list with
 * dividers. Tapping the info view and the toolbar search event both call openInfoScreen with the
 * same image view. A toolbar text-button event opens PointHistoryFragment, and API errors appear
 * as an alert only while the fragment is added and not detached.
 */
package com.beltavik.app.modules.points.view

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentPointsBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.points.model.PointItem
import com.beltavik.app.modules.points.viewmodel.PointsVM
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class PointsFragment : BaseFragment<FragmentPointsBinding>(R.layout.fragment_points), ApiViewModelCallback {

    val viewModel by inject<PointsVM>()

    override fun init(): Boolean {
        // Gives the layout's bindings access to the view model before the list is set up.
        binding.viewModel = viewModel

        // Without a context the list gets no layout manager, adapter or divider.
        context?.let { context ->
            binding.recyclerLayout.layoutManager = LinearLayoutManager(context)
            // Row taps are accepted but do nothing.
            val adapter = viewModel.getPointsAdapter(context, object : OnRecyclerClick<PointItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: PointItem) {

                }
            })
            binding.recyclerLayout.adapter = adapter
            binding.recyclerLayout.isNestedScrollingEnabled = false
            binding.recyclerLayout.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        return true
    }

    /**
     * Every click routed here opens the info screen no matter which view v is, provided the host
     * is an AppCompatActivity; otherwise nothing happens.
     */
    override fun onClick(v: View) {
        if (activity is AppCompatActivity) {
            viewModel.openInfoScreen(binding.imgInfo)
        }
    }

    /**
     * Besides the title and back icon, it sets a history label as the right text and returns the
     * view model's shared toolbar item.
     */
    override fun setToolbar(): ToolbarItem {
        viewModel.toolbarItem.value.title = getString(R.string.lbl_road_miles_points)
        viewModel.toolbarItem.value.leftImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        viewModel.toolbarItem.value.rightText = context?.getString(R.string.lbl_history)
        return viewModel.toolbarItem.value
    }

    /**
     * Success needs no handling on this screen.
     */
    override fun onCallSuccess(type: Int, message: String?) {}

    /**
     * A null message shows nothing, and the alert is always given an empty title.
     */
    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        if (isAdded && !isDetached) {
            if (message != null) {
                binding.root.showMessage("", message, DisplayType.ALERT)
            }

        }
    }

    /**
     * Handled on the main thread; each ToolbarTextBtnClicked event opens PointHistoryFragment
     * through UserNavigationHelper.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun openHistory(event: ActivityEvent.ToolbarTextBtnClicked) {
        UserNavigationHelper.openFragment(this, PointHistoryFragment::class.java)
    }

    /**
     * Does the same as tapping the info view, including the AppCompatActivity check.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onToolbarClicked(event: ActivityEvent.ToolbarSearchClicked) {
        if (activity is AppCompatActivity) {
            viewModel.openInfoScreen(binding.imgInfo)
        }
    }

}
