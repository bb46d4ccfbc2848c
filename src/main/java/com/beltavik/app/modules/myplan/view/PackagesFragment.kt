/*
 * Builds the plan-picking screen, a tab bar over a view pager that holds one package list page
 * filtered to bicycles. init copies the upgrade flag and plan type from the fragment arguments
 * into a PackagesVM scoped to the hosting activity, then builds the pager. Tapping a package
 * leaves the chosen item and vehicle type on that shared view model and then pushes a package
 * details fragment. Selecting a page only restyles the tab font, and setToolbar sets a back icon
 * and asks the activity to change its container background.
 */
package com.beltavik.app.modules.myplan.view

import android.app.Application
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.FragmentFactory
import com.beltavik.app.appconfig.base.ViewPagerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.util.PLAN_BUY_TYPES
import com.beltavik.app.appconfig.util.PLAN_LIST_TYPES
import com.beltavik.app.appconfig.util.VEHICLE_TYPE
import com.beltavik.app.databinding.FragmentPlansBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.myplan.viewmodel.PackagesVM
import com.beltavik.app.modules.myplan.viewmodel.PackagesViewModelFactory
import com.beltavik.baselibrary.extensions.send
import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.bundleOf
import org.koin.android.ext.android.inject

class PackagesFragment : BasePagerFragment<FragmentPlansBinding>(R.layout.fragment_plans) {

    /**
     * One instance is kept and changed on each setToolbar call rather than built anew.
     */
    val toolbarItem = ToolbarItem()
    lateinit var viewModel: PackagesVM
    val apiProvider: ApiProvider by inject()

    override fun getTabLayout(): TabLayout = binding.tabLayout
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        setTabFont(position)
    }

    override fun init(): Boolean {
        // Scoping to activity!! throws if the fragment is detached, and gives every fragment of
        // that activity the same instance, so the fields below are overwritten on each init rather
        // than kept from an earlier visit.
        viewModel = ViewModelProviders.of(activity!!, PackagesViewModelFactory(MyApp.instance.applicationContext as Application, apiProvider)).get(PackagesVM::class.java)
        viewModel.isForUpgrade = arguments?.getBoolean(PackagesVM.EXTRA_IS_FOR_UPGRADE, false)?:false
        // DEFAULT is used only when there is no arguments bundle at all; a bundle without the key
        // makes getInt return 0.
        viewModel.planType = arguments?.getInt(PackagesVM.EXTRA_PLAN_TYPE)?:PLAN_BUY_TYPES.DEFAULT
        viewModel.planListType = if (viewModel.isForUpgrade) PLAN_LIST_TYPES.UPGRADABLE else PLAN_LIST_TYPES.DEFAULT
        val viewPager = binding.viewPager
        val adapter = ViewPagerAdapter(childFragmentManager)
        val fragment = PackageListFragment().apply {
            // The child page gets its own copy of the upgrade flag plus a fixed bicycle filter
            // through its arguments.
            arguments = bundleOf(PackagesVM.EXTRA_IS_FOR_UPGRADE to this@PackagesFragment.viewModel.isForUpgrade, PackagesVM.EXTRA_LIST_FILTER_TYPE to VEHICLE_TYPE.BICYCLE)
            setPackageClickCallbacks { item, vehicleType ->
                this@PackagesFragment.viewModel.currentItem = item
                this@PackagesFragment.viewModel.vehicleType = vehicleType
                val packageDetailsFragment = FragmentFactory.getFragment(PackageDetailsFragment::class.java.name, bundleOf())
                // If the factory returns null for this class name, the tap does nothing.
                if (packageDetailsFragment != null) this@PackagesFragment.addFragment(packageDetailsFragment, this@PackagesFragment, PackageDetailsFragment::class.java.name)
            }
        }
        adapter.addFragment(fragment, getString(R.string.lbl_bicycle))
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(this)
        binding.tabLayout.setupWithViewPager(viewPager)
        // Adding the listener does not report the page already showing, so the first tab is styled
        // by hand.
        setTabFont(0)
        return false
    }

    override fun onClick(v: View) {

    }

    override fun setToolbar(): ToolbarItem? {
        toolbarItem.title = getString(R.string.lbl_plans)
        // Without a context the toolbar shows no left image.
        toolbarItem.leftImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        send(ActivityEvent.ActivityContainerBG(R.drawable.dr_dark_top_corner))
        return toolbarItem
    }
}
