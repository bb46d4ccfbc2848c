/*
 * Gives tabbed screens one helper. setTabFont walks the TabLayout's views and sets the bold asset
 * font on the text of tab pos and the medium font on every other tab. Subclasses supply the
 * TabLayout and call setTabFont when the page changes.
 */
package com.beltavik.app.modules.myplan.view

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.beltavik.app.appconfig.base.BaseFragment
import com.google.android.material.tabs.TabLayout

/** A screen of tabs over a ViewPager; the selected tab's title is bold, the others medium. */
abstract class BasePagerFragment<B : ViewDataBinding>(layoutRes: Int) : BaseFragment<B>(layoutRes),
    ViewPager.OnPageChangeListener {

    abstract fun getTabLayout(): TabLayout

    fun setTabFont(pos: Int) {
        val assets = context?.assets ?: return
        val bold = Typeface.createFromAsset(assets, "fonts/bold.ttf")
        val medium = Typeface.createFromAsset(assets, "fonts/medium.ttf")
        // Relies on the TabLayout's first child holding one view group per tab; with any other
        // structure the call does nothing.
        val tabs = getTabLayout().getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as? ViewGroup ?: continue
            for (j in 0 until tab.childCount) {
                (tab.getChildAt(j) as? TextView)?.typeface = if (i == pos) bold else medium
            }
        }
    }
}
