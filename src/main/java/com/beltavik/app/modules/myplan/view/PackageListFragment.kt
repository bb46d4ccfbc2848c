/*
 * Lists one vehicle type's passes. init copies the filter type and upgrade flag from the arguments
 * into PackageListVM, attaches the view model's adapter and runs load. load's reply sets the row
 * count and refreshes the adapter, and swipe-to-refresh repeats load. A tap does nothing here
 * beyond calling the callback the parent registered.
 */
package com.beltavik.app.modules.myplan.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PLAN_LIST_TYPES
import com.beltavik.app.appconfig.util.VEHICLE_TYPE
import com.beltavik.app.databinding.FragmentPackageListBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.myplan.api.PackageItem
import com.beltavik.app.modules.myplan.viewmodel.PackageListVM
import com.beltavik.app.modules.myplan.viewmodel.PackagesVM
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

/** One tab of PackagesFragment: the passes of one vehicle type; a tap hands the pass on. */
class PackageListFragment : BaseFragment<FragmentPackageListBinding>(R.layout.fragment_package_list), ApiViewModelCallback {

    val viewModel: PackageListVM by inject()
    /**
     * A plain field, not saved state: a recreated fragment has no callback until the parent sets
     * it again, and taps until then are ignored.
     */
    private var packageClickCallback: ((PackageItem, Int) -> Unit)? = null

    fun setPackageClickCallbacks(callback: (PackageItem, Int) -> Unit) {
        packageClickCallback = callback
    }

    override fun init(): Boolean {
        // Missing arguments and a missing key both fall back to SCOOTER.
        viewModel.listFilterType = arguments?.getInt(PackagesVM.EXTRA_LIST_FILTER_TYPE, VEHICLE_TYPE.SCOOTER) ?: VEHICLE_TYPE.SCOOTER
        // Only an explicit true selects UPGRADABLE; absent arguments mean DEFAULT.
        viewModel.planListType = if (arguments?.getBoolean(PackagesVM.EXTRA_IS_FOR_UPGRADE, false) == true)
            PLAN_LIST_TYPES.UPGRADABLE else PLAN_LIST_TYPES.DEFAULT
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = CustomLinearLayoutManager(requireContext())
        recyclerView.setNoDataMsg(getString(R.string.lbl_no_data_msg).toSentenceCase())
        recyclerView.recycler.adapter = viewModel.getAdapter(requireActivity(), object : OnRecyclerClick<PackageItem> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: PackageItem) {
                // The tab's vehicle type travels with the pass, so the receiver knows which list
                // it came from.
                packageClickCallback?.invoke(item, viewModel.listFilterType)
            }
        })
        recyclerView.setSwipeRefreshEnable(true)
        recyclerView.setOnRefreshListener { load() }
        // Shows the loading state before the first load; both reply handlers clear it.
        recyclerView.setApiRunning(true, true)
        load()
        return false
    }

    private fun load() {
        context?.let { viewModel.getPackages(it, this) }
    }

    override fun setToolbar(): ToolbarItem? = null

    override fun onClick(v: View) {}

    override fun onCallSuccess(type: Int, message: String?) {
        binding.recyclerView.apiDataCount = viewModel.totalItems.get()
        binding.recyclerView.setApiRunning(false, false)
        viewModel.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        binding.recyclerView.setApiRunning(false, false)
        // A null message, or a fragment no longer attached, leaves only the stopped loading state.
        if (isAdded && message != null) binding.root.showMessage("", message, DisplayType.ALERT)
    }
}
