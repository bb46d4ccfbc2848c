package com.beltavik.app.appconfig.validators

import android.view.View
import com.beltavik.baselibrary.custom.inputfield.ValidationCallback

/** The text must not be blank; [message] tells the user what to enter. */
class EmptyValidator(view: View, message: String) : ValidationCallback(view, message) {
    override fun isValid(value: String): Int = if (value.isBlank()) INVALID else VALID
}
