package com.beltavik.app.modules.fragmentcontainer.view

import android.view.View
import androidx.databinding.ViewDataBinding
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.modules.main.model.ToolbarItem

/**
 * A screen whose content this app does not define: it shows its layout and, through
 * BaseFragment, sets the toolbar title in its host each time it resumes.
 */
open class SimpleScreenFragment<B : ViewDataBinding>(layoutId: Int, private val titleRes: Int) : BaseFragment<B>(layoutId) {
    override fun init(): Boolean = false

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(titleRes) }

    override fun onClick(v: View) {}
}
