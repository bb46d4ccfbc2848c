/*
 * Lays a single-line EditText across a vertical layout and serves it as the field's editText; the
 * hint is read once from android:hint in the XML attributes.
 */
package com.beltavik.baselibrary.custom.inputfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** A one-line text field; its text is two-way bound through [CustomInputFieldBinder]. */
open class CustomInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseInputField(context, attrs) {

    override val editText: EditText = EditText(context)

    init {
        orientation = VERTICAL
        editText.setSingleLine()
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Reads only android:hint, found at index 0, then recycles the array.
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        editText.hint = styled.getString(0)
        styled.recycle()
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }
}
