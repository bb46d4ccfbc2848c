/*
 * Two-way binding adapters for MobileInputField: each setter writes a value only when it differs
 * from what is shown. Each AttrChanged adapter adds a ChangeWatcher that tells data binding after
 * every edit, and data binding then reads the value back through the matching getter.
 */
package com.beltavik.baselibrary.custom.inputfield

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Two-way binding of a [MobileInputField]: its number or email as "mobileInputFieldValue" and
 * its country code as "mobileInputMobileCode".
 */
object MobileInputFieldBinder {

    @JvmStatic
    @InverseBindingAdapter(attribute = "mobileInputFieldValue", event = "mobileInputFieldValueAttrChanged")
    fun getText(field: MobileInputField): String = field.binding.editText.text.toString()

    @JvmStatic
    @BindingAdapter("mobileInputFieldValue")
    fun setText(field: MobileInputField, value: String?) {
        val editText = field.binding.editText
        // Null compares as empty. Skipping equal text keeps the watcher from firing, so a write
        // does not echo back into the model, and the cursor keeps its place.
        if (editText.text.toString() != (value ?: "")) editText.setText(value)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "mobileInputMobileCode", event = "mobileInputMobileCodeAttrChanged")
    fun getMobileCode(field: MobileInputField): String = field.binding.txtMobileCode.text.toString()

    @JvmStatic
    @BindingAdapter("mobileInputMobileCode")
    fun setMobileCode(field: MobileInputField, code: String?) {
        val codeView = field.binding.txtMobileCode
        if (codeView.text.toString() != (code ?: "")) codeView.setText(code)
    }

    @JvmStatic
    @BindingAdapter("mobileInputFieldValueAttrChanged")
    fun setListener(field: MobileInputField, listener: InverseBindingListener?) {
        // Each call adds one more watcher, and the listener also hears edits made by setText.
        field.binding.editText.addTextChangedListener(ChangeWatcher(listener))
    }

    @JvmStatic
    @BindingAdapter("mobileInputMobileCodeAttrChanged")
    fun setCountryCodeAttrChangedListener(field: MobileInputField, listener: InverseBindingListener?) {
        field.binding.txtMobileCode.addTextChangedListener(ChangeWatcher(listener))
    }
}
