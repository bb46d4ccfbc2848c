package com.beltavik.baselibrary.custom.inputfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.beltavik.baselibrary.R
import com.beltavik.baselibrary.databinding.MobileInputFieldBinding

/**
 * One field for a mobile number or an email address. While the text is empty or holds only
 * digits the user is taken to be entering a mobile number and the country code shows; any other
 * character turns it into an email field. The listener hears each switch.
 */
class MobileInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseInputField(context, attrs) {

    interface InputDetectionsListener {
        fun onInputTypeChanged(isMobileEntering: Boolean)
    }

    val binding: MobileInputFieldBinding =
        MobileInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    override val editText: EditText get() = binding.editText

    var isMobileEntering = true
        private set

    private var detectionsListener: InputDetectionsListener? = null

    init {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val mobile = s.isNullOrEmpty() || s.all { it.isDigit() }
                if (mobile != isMobileEntering) {
                    isMobileEntering = mobile
                    binding.txtMobileCode.visibility = if (mobile) View.VISIBLE else View.GONE
                    detectionsListener?.onInputTypeChanged(mobile)
                }
            }
        })
    }

    fun setDetectionsListener(listener: InputDetectionsListener?) {
        detectionsListener = listener
    }

    fun setCanChangeCode(canChange: Boolean) {
        binding.txtMobileCode.isEnabled = canChange
    }

    /**
     * True when the text is a mobile number of 6 to 15 digits or an email address, and every rule
     * in [validationCallbacks] passes. With [showError] the field shows why it failed.
     */
    fun validate(showError: Boolean): Boolean {
        val value = binding.editText.text.toString().trim()
        val formatOk = if (isMobileEntering) isMobileNumber(value) else Patterns.EMAIL_ADDRESS.matcher(value).matches()
        if (!formatOk) {
            if (showError) {
                setError(context.getString(if (isMobileEntering) R.string.bl_msg_invalid_mobile else R.string.bl_msg_invalid_email))
            }
            return false
        }
        for (rule in validationCallbacks) {
            val result = rule.isValid(value)
            if (showError) rule.onResult(result)
            if (result != ValidationCallback.VALID) return false
        }
        return true
    }

    companion object {
        /** 6 to 15 digits, the length of national numbers without their country code. */
        @JvmStatic
        fun isMobileNumber(value: String): Boolean = value.length in 6..15 && value.all { it.isDigit() }
    }
}
