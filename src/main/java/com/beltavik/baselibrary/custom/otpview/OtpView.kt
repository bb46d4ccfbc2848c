package com.beltavik.baselibrary.custom.otpview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.beltavik.baselibrary.R

/**
 * Input of a numeric one-time code of "otpLength" digits (4 unless the layout says otherwise);
 * the listener hears the code as soon as the last digit is typed.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    val otpLength: Int
    private var completionListener: OnOtpCompletionListener? = null

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.OtpView)
        otpLength = styled.getInt(R.styleable.OtpView_otpLength, 4)
        styled.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == otpLength) completionListener?.onOtpCompleted(s.toString())
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        completionListener = listener
    }
}
