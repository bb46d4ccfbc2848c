/*
 * Fills one wallet transaction row from a PaymentData and reports taps on it. bind sets the
 * remark, the creation time run through DateUtils.getTimeStampUtc and formatted, and the amount,
 * showing a missing amount as 0.0.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.mywallet.api.AddMoneyResp
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils

/**
 * A wallet transaction: remark, date and amount.
 */
class TransactionViewHolder(view: View) : BaseViewHolder<AddMoneyResp.PaymentData>(view) {

    override fun bind(rowModel: AddMoneyResp.PaymentData) {
        view.findViewById<TextView>(R.id.txtRemark)?.text = rowModel.remark
        view.findViewById<TextView>(R.id.txtDate)?.text =
            DateUtils.getTimeStampUtc(rowModel.createdAt).toTimeString(DateTimeFormat.DATE_TRANSACTION)
        view.findViewById<TextView>(R.id.txtAmount)?.text = (rowModel.amount ?: 0.0).toCurrencyAtStart()
        // The tap passes the row's adapter position and its model; the three zeros are fixed
        // arguments to onClick.
        view.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
