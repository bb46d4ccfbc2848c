package com.beltavik.baselibrary.custom.recycler

/** Click on a row ([mainPosition]) or on a part of it ([subPosition], [viewType], [type]). */
interface OnRecyclerClick<T> {
    fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: T)
}
