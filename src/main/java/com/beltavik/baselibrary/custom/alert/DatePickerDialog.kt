package com.beltavik.baselibrary.custom.alert

import android.content.Context
import java.util.Calendar

/** Date picker limited to a range, reporting the picked day at midnight, local time. */
class DatePickerDialog(private val context: Context) {

    companion object {
        const val DATE = 1
    }

    /**
     * Opens on [selected] (today when 0) and lets the user pick a day from [minDate] to
     * [maxDate]; [mode] is [DATE].
     */
    fun showDateSelectionPopup(
        selected: Long,
        mode: Int,
        minDate: Long,
        maxDate: Long,
        listener: OnDateTimeSelection
    ) {
        val calendar = Calendar.getInstance()
        if (selected != 0L) calendar.timeInMillis = selected
        val dialog = android.app.DatePickerDialog(
            context,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply {
                    clear()
                    set(year, month, day)
                }
                listener.onDateTimeSelected(picked.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = minDate
        dialog.datePicker.maxDate = maxDate
        dialog.setOnCancelListener { listener.onDateTimeCancel() }
        dialog.show()
    }
}
