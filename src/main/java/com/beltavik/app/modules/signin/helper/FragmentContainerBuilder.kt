/*
 * Collects display options through chained setters, each returning the same builder, and writes
 * them to an intent in one applyTo call.
 */
package com.beltavik.app.modules.signin.helper

import android.content.Intent
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity

/** How FragmentContainerActivity shows the fragment it hosts; written into the intent's extras. */
class FragmentContainerBuilder<T> {
    /**
     * Back and toolbar default to on, and applyTo always writes both flags.
     */
    private var backEnable = true
    private var toolbar = true
    /**
     * While these stay null, applyTo leaves their extras out of the intent.
     */
    private var bgColor: Int? = null
    private var containerBgRes: Int? = null

    fun isBackEnable(enable: Boolean) = apply { backEnable = enable }

    fun showToolbar(show: Boolean) = apply { toolbar = show }

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun setContainerBgRes(res: Int) = apply { containerBgRes = res }

    /**
     * Only reads the fields, so it must come after the setters; a later change needs another
     * applyTo.
     */
    fun applyTo(intent: Intent) {
        intent.putExtra(FragmentContainerActivity.EXTRA_BACK_ENABLE, backEnable)
        intent.putExtra(FragmentContainerActivity.EXTRA_SHOW_TOOLBAR, toolbar)
        bgColor?.let { intent.putExtra(FragmentContainerActivity.EXTRA_BG_COLOR, it) }
        containerBgRes?.let { intent.putExtra(FragmentContainerActivity.EXTRA_CONTAINER_BG_RES, it) }
    }
}
