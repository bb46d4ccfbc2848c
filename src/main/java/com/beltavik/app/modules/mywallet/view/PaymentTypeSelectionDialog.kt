package com.beltavik.app.modules.mywallet.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.beltavik.app.R

/**
 * Asks how to pay; paying online hands the payment link to onPick.
 */
class PaymentTypeSelectionDialog(context: Context, private val link: String?, private val onPick: (String?) -> Unit) :
    Dialog(context) {

    init {
        setContentView(R.layout.layout_payment_type_selection)
        findViewById<View>(R.id.btnPayOnline)?.setOnClickListener {
            dismiss()
            onPick(link)
        }
        findViewById<View>(R.id.btnCancel)?.setOnClickListener { dismiss() }
    }
}
