package com.beltavik.baselibrary.custom.inputfield

import com.beltavik.baselibrary.R

/** The field holds a mobile number of 6 to 15 digits. */
class MobileValidator(field: MobileInputField) :
    ValidationCallback(field, field.context.getString(R.string.bl_msg_invalid_mobile)) {

    override fun isValid(value: String): Int =
        if (MobileInputField.isMobileNumber(value)) VALID else INVALID
}
