package com.beltavik.baselibrary.custom.inputfield

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/** Two-way binding of the text of a [CustomInputField] as "inputFieldValue". */
object CustomInputFieldBinder {

    @JvmStatic
    @InverseBindingAdapter(attribute = "inputFieldValue", event = "inputFieldValueAttrChanged")
    fun getText(field: CustomInputField): String = field.editText.text.toString()

    /** Writes [value] unless the field already shows it, so the cursor stays put. */
    @JvmStatic
    @BindingAdapter("inputFieldValue")
    fun setText(field: CustomInputField, value: String?) {
        if (field.editText.text.toString() != (value ?: "")) field.editText.setText(value)
    }

    @JvmStatic
    @BindingAdapter("inputFieldValueAttrChanged")
    fun setListener(field: CustomInputField, listener: InverseBindingListener?) {
        field.editText.addTextChangedListener(ChangeWatcher(listener))
    }
}

/** Tells [listener] after every edit. */
internal class ChangeWatcher(private val listener: InverseBindingListener?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        listener?.onChange()
    }
}
