package com.beltavik.app.modules.mywallet.viewmodel

/**
 * A row the date filter can place on a day: getFilterDate gives its UTC ISO date.
 */
interface FilterItemListener {
    fun getFilterDate(): String?
}
