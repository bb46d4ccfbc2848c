package com.beltavik.baselibrary.custom.inputfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/** An input field whose text is checked by the rules in [validationCallbacks]. */
abstract class BaseInputField(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    abstract val editText: EditText

    val validationCallbacks: MutableList<ValidationCallback> = ArrayList()

    /**
     * Runs the rules in order on the trimmed text and stops at the first that fails: gives its
     * message (empty when it has none), or null when every rule passes.
     */
    fun validate(): String? {
        val value = editText.text.toString().trim()
        for (rule in validationCallbacks) {
            val result = rule.isValid(value)
            rule.onResult(result)
            if (result != ValidationCallback.VALID) return rule.message ?: ""
        }
        return null
    }

    fun setError(error: String?) {
        editText.error = error
    }

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    fun setEditable(editable: Boolean) {
        editText.isEnabled = editable
    }
}
