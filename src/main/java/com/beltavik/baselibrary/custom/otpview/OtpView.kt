/*
 * A centred, letter-spaced numeric edit text capped at OTP_LENGTH characters; it passes its text
 * to the listener whenever the text reaches full length.
 */
package com.beltavik.baselibrary.custom.otpview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of the numeric one-time code of [OTP_LENGTH] digits; the listener hears the code as soon
 * as the last digit is typed.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    companion object {
        const val OTP_LENGTH = 4
    }

    private var completionListener: OnOtpCompletionListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter keeps the text at most four characters long, so the check below can
        // test for equality.
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires on every change that leaves exactly four characters. Deleting the last
                // digit and typing it again reports the code a second time, and so does setText
                // with a four-character string.
                if (s != null && s.length == OTP_LENGTH) completionListener?.onOtpCompleted(s.toString())
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        completionListener = listener
    }
}
