package com.beltavik.baselibrary.custom.recycler

import android.view.View

/** Gives the holder for a row layout; subclasses map their own layouts. */
open class BaseViewHolderFactory<T : BaseRowModel> {

    open fun getViewHolder(view: View, layoutId: Int): BaseViewHolder<T> {
        val name = view.resources.getResourceEntryName(layoutId)
        throw IllegalArgumentException("No view holder for layout $name")
    }
}
