/*
 * Keeps a from day and a to day as epoch milliseconds, where 0 or less means no day. onViewCreated
 * reads the starting days from the arguments and wires each text view to a DatePickerDialog; a
 * pick updates both the field and its text. The parent screen calls checkDate and then reads
 * getFromDate and getToDate, which hold values only after the view has been created.
 */
package unnamed

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.beltavik.app.R
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeLong
import com.beltavik.baselibrary.extensions.toTimeString
import java.util.Calendar

/**
 * The date filter's sheet: a from and a to day, each picked from a calendar. The arguments
 * "fromdate" and "todate" give the days already chosen (dd-MM-yyyy), or "".
 */
class FilterDateFragment : Fragment() {

    private var fromDate = 0L
    private var toDate = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_filter_date, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // show and checkDate treat any parsed value of 0 or less as no day chosen.
        fromDate = (arguments?.getString("fromdate") ?: "").toTimeLong(DateTimeFormat.DATE)
        toDate = (arguments?.getString("todate") ?: "").toTimeLong(DateTimeFormat.DATE)
        val txtFrom = view.findViewById<TextView>(R.id.txtFromDate)!!
        val txtTo = view.findViewById<TextView>(R.id.txtToDate)!!
        show(txtFrom, fromDate)
        show(txtTo, toDate)
        // The lambda reads fromDate when it is clicked, so opening the dialog again starts on the
        // last day picked.
        txtFrom.setOnClickListener { pick(fromDate) { fromDate = it; show(txtFrom, it) } }
        txtTo.setOnClickListener { pick(toDate) { toDate = it; show(txtTo, it) } }
    }

    private fun show(textView: TextView, date: Long) {
        textView.text = if (date > 0) date.toTimeString(DateTimeFormat.LONG_DATE) else ""
    }

    private fun pick(date: Long, onPicked: (Long) -> Unit) {
        // With no day chosen yet, the dialog opens on today.
        val calendar = Calendar.getInstance().apply { if (date > 0) timeInMillis = date }
        // clear() zeroes every field before set, so the result is midnight at the start of the
        // picked day in the default time zone. Two picks of the same day therefore give equal
        // values.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            onPicked(Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Both days picked and the from day not after the to day; otherwise says so. */
    fun checkDate(): Boolean {
        // Equal days pass, so a one-day range is allowed.
        val valid = fromDate > 0 && toDate > 0 && fromDate <= toDate
        if (!valid) Toast.makeText(requireContext(), R.string.msg_select_date_range, Toast.LENGTH_SHORT).show()
        return valid
    }

    fun getFromDate(): Long = fromDate

    fun getToDate(): Long = toDate
}
