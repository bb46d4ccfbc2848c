package com.beltavik.baselibrary.custom.inputfield

import android.content.Context
import android.util.AttributeSet

/**
 * A field that shows a picked value and is not typed into: taps reach the field's own click
 * listener, which opens the choice.
 */
class DropDownField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomInputField(context, attrs) {

    init {
        editText.isFocusable = false
        editText.isClickable = false
        editText.isLongClickable = false
        editText.isCursorVisible = false
    }

    fun setSelectedValue(value: String?) {
        editText.setText(value)
    }
}
