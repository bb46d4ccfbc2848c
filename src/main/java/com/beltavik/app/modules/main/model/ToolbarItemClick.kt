package com.beltavik.app.modules.main.model

import android.view.View

/** Receives clicks on the toolbar's views (imgBack, imgSearch, txtRight). */
interface ToolbarItemClick {
    fun onClick(v: View)
}
