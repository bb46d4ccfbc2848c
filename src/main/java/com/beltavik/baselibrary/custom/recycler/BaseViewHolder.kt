package com.beltavik.baselibrary.custom.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of one row; the adapter sets [itemClick] before binding. */
abstract class BaseViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view) {

    lateinit var itemClick: OnRecyclerClick<T>

    abstract fun bind(rowModel: T)
}
