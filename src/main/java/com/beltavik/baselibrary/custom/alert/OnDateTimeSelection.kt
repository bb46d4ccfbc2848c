package com.beltavik.baselibrary.custom.alert

/** Result of [DatePickerDialog]: the picked time in millis, or a cancel. */
interface OnDateTimeSelection {
    fun onDateTimeSelected(date: Long)
    fun onDateTimeCancel()
}
