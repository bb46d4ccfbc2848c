/*
 * Checks a CustomInputField's text against Android's EMAIL_ADDRESS pattern and gives the field the
 * invalid-email message to show.
 */
package com.beltavik.app.appconfig.validators

import android.util.Patterns
import com.beltavik.app.R
import com.beltavik.baselibrary.custom.inputfield.CustomInputField
import com.beltavik.baselibrary.custom.inputfield.ValidationCallback

/** The field holds an email address. */
class EmailValidator(field: CustomInputField) :
    ValidationCallback(field, field.context.getString(R.string.msg_invalid_email)) {
    /**
     * The whole text must match, so surrounding spaces make it INVALID.
     */
    override fun isValid(value: String): Int = if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) VALID else INVALID
}
