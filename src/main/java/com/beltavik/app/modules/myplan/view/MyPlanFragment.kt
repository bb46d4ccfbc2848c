/*
 * Hosts two tabs, plans and invoices, in a ViewPager of child fragments; this fragment listens to
 * page changes only to bold the selected tab's title. init adds the fragments, links the pager to
 * the tab layout, then styles tab 0 because it is shown first.
 */
package com.beltavik.app.modules.myplan.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ViewPagerAdapter
import com.beltavik.app.databinding.FragmentMyPlansBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.google.android.material.tabs.TabLayout

/** "My plans" from the profile: the rider's active and next plan, and the invoices of bought plans. */
class MyPlanFragment : BasePagerFragment<FragmentMyPlansBinding>(R.layout.fragment_my_plans) {

    /**
     * Kept in a field, so setToolbar returns the same object each time with its title refreshed.
     */
    private val toolbarItem = ToolbarItem()

    override fun getTabLayout(): TabLayout = binding.tabLayout
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        setTabFont(position)
    }

    override fun init(): Boolean {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(UserPlanListFragment(), getString(R.string.lbl_my_plans))
        adapter.addFragment(InvoiceListFragment(), getString(R.string.lbl_invoices))
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        // Runs before setTabFont because it creates the tab views that setTabFont styles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setTabFont(0)
        return false
    }

    override fun onClick(v: View) {}

    override fun setToolbar(): ToolbarItem? {
        toolbarItem.title = getString(R.string.lbl_my_plans)
        return toolbarItem
    }
}
