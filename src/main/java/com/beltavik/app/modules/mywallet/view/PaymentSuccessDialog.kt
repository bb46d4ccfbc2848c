/*
 * Builds its content once in the constructor through data binding. Every close, by tap or by back
 * press, goes through dismiss and so reaches onDone.
 */
package com.beltavik.app.modules.mywallet.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.LayoutPaymentSuccessBinding

/**
 * Tells the rider how much reached the wallet; a tap anywhere closes it, then onDone runs.
 */
class PaymentSuccessDialog(context: Context, amount: String, message: String, private val onDone: () -> Unit) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    init {
        val binding = DataBindingUtil.inflate<LayoutPaymentSuccessBinding>(
            LayoutInflater.from(context), R.layout.layout_payment_success, null, false)
        binding.amount = amount
        binding.message = message
        // Applies amount and message now, so the first frame shows them rather than blank text.
        binding.executePendingBindings()
        setContentView(binding.root)
        binding.root.setOnClickListener { dismiss() }
        setOnDismissListener { onDone() }
    }
}
