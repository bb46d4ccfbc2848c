/*
 * Keeps every loaded item in one list and a view of them in another, and narrows that view to
 * items whose dates fall inside a chosen range. addItems resets the view to everything.
 * filterTransactions, or the bottom sheet from showDateFilter, then narrows it, and clearFilter or
 * two zero bounds restore it. getList returns the view list itself, so anything built on it
 * follows every change. isFilterApplied and onFilterStateChangeCallback report each switch between
 * filtered and unfiltered, and setSpannableTextFormat describes the last chosen range with
 * highlighted values.
 */
package com.beltavik.app.modules.mywallet.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.beltavik.app.R
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeLong
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils
import org.jetbrains.anko.bundleOf
import unnamed.FilterDateFragment

class DateFilterManager<T : FilterItemListener> {
    /**
     * This is invoked with true after a filter is applied and with false after it is cleared.
     */
    var onFilterStateChangeCallback: ((Boolean) -> Unit?)? = null
    /**
     * The bounds of the last requested range are kept as Long values. 0 means unset, and both
     * bounds at 0 means no filter.
     */
    private var fromFilterDate: Long = 0
    private var toFilterDate: Long = 0
    var isFilterApplied = ObservableBoolean(false)
    private val filterItemList = ArrayList<T>()
    /**
     * Holds every item added since the last clear; filterItemList is always rebuilt from it.
     */
    private val allItemList = ArrayList<T>()

    fun getList(): ArrayList<T> {
        return filterItemList
    }

    fun isEmptyList(): Boolean {
        // This checks the full list, so it returns false while a filter hides every item.
        return allItemList.isNullOrEmpty()
    }

    fun filterTransactions(fromFilterDate: Long, toFilterDate: Long) {
        this.fromFilterDate = fromFilterDate
        this.toFilterDate = toFilterDate
        // Both bounds at zero is the signal the Clear action sends. A single zero bound still
        // filters; for example, 0..X keeps every item dated up to X.
        if (fromFilterDate == 0L && toFilterDate == 0L) {
            clearFilter()
            return
        }
        val result = allItemList.filter {
            // The item date becomes a UTC timestamp, is formatted with DateTimeFormat.DATE, and is
            // parsed back. The compared value therefore has only the precision of that format, not
            // the raw timestamp.
            val date =
                DateUtils.getTimeStampUtc(it.getFilterDate()).toTimeString(DateTimeFormat.DATE)
                    .toTimeLong(DateTimeFormat.DATE)
            // Both ends of the range are inclusive.
            date in fromFilterDate..toFilterDate
        }
        filterItemList.clear()
        filterItemList.addAll(result)
        isFilterApplied.set(true)
        onFilterStateChangeCallback?.invoke(true)
    }


    fun clearFilter() {
        filterItemList.clear()
        filterItemList.addAll(allItemList)
        isFilterApplied.set(false)
        onFilterStateChangeCallback?.invoke(false)
    }

    fun setSpannableTextFormat(textView: TextView) {
        val totalRecord = filterItemList.size.toString()
        val fromDate = fromFilterDate.toTimeString(DateTimeFormat.LONG_DATE)
        val toDate = toFilterDate.toTimeString(DateTimeFormat.LONG_DATE)
        val msg = textView.context.getString(
            R.string.msg_filter_selected,
            totalRecord,
            fromDate,
            toDate
        )
        val spannableStringBuilder = SpannableStringBuilder(msg)
        // The record count is found by its first occurrence in the formatted message.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    R.color.color_filter_date
                )
            ),
            msg.indexOf(totalRecord),
            msg.indexOf(totalRecord) + totalRecord.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    R.color.color_filter_date
                )
            ),
            msg.indexOf(fromDate),
            msg.indexOf(fromDate) + fromDate.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // lastIndexOf lets the end date get its own span when both dates format to the same text.
        // In a single-day range, for example, indexOf would land on the start date again.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    R.color.color_filter_date
                )
            ),
            msg.lastIndexOf(toDate),
            msg.lastIndexOf(toDate) + toDate.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableStringBuilder

    }

    fun showDateFilter(activity: AppCompatActivity) {
        val filterDate = FilterDateFragment()
        // Unset bounds go to the fragment as empty strings, so it opens with no prefilled date.
        val fromDate = if (fromFilterDate > 0) fromFilterDate.toTimeString(DateTimeFormat.DATE) else ""
        val toDate = if(toFilterDate > 0) toFilterDate.toTimeString(DateTimeFormat.DATE) else ""
        filterDate.arguments =
            bundleOf("fromdate" to fromDate, "todate" to toDate)
        val stringGetter = { id: Int -> activity.getString(id) }
        // Nothing is shown unless the activity implements BottomSheetFragmentAction.
        if (activity is BottomSheetFragmentAction) {
            val bottomsheetContainer: CustomBottomSheetContainer =
                activity.getBottomsheetContainer()
            val supportFragmentManager = activity.supportFragmentManager ?: return

            // The Clear action calls filterTransactions(0, 0), which restores the full list, and
            // then hides the sheet.
            bottomsheetContainer.showBottomDialog(title = stringGetter.invoke(R.string.lbl_FilterDate), msg = null,
                negativeActionText = stringGetter.invoke(R.string.lbl_clear),
                positiveActionText = stringGetter.invoke(R.string.lbl_apply),
                positiveAction = {
                    if (filterDate.checkDate()) {
                        // The filter is applied only when the fragment's checkDate passes;
                        // otherwise the sheet stays open and nothing changes.
                        filterTransactions(
                            filterDate.getFromDate(),
                            filterDate.getToDate()
                        )
                        bottomsheetContainer.hide()
                    }
                },
                negativeAction = {
                    filterTransactions(
                        0,
                        0
                    )
                    bottomsheetContainer.hide()
                },
                supportFragmentManager = supportFragmentManager,
                frag = filterDate)
            bottomsheetContainer.show()
        }
    }

    fun addItems(listToAdd: List<T>) {
        // New items are appended and the view is reset to the whole list; isFilterApplied and the
        // stored bounds are not changed here.
        allItemList.addAll(listToAdd)
        filterItemList.clear()
        filterItemList.addAll(allItemList)
    }

    fun validateAndScroll(callback: () -> Unit) {
        // The callback runs only while no filter is applied.
        if (isFilterApplied.get()) {
            return
        }
        callback.invoke()
    }

    fun clear() {
        // The bounds, isFilterApplied and onFilterStateChangeCallback keep their current values.
        allItemList.clear()
        filterItemList.clear()
    }

}
