package com.beltavik.baselibrary.custom.recycler

import androidx.databinding.BaseObservable

/** A list row: [layout] is the row layout the adapter inflates and picks the holder by. */
open class BaseRowModel(open var layout: Int) : BaseObservable()
