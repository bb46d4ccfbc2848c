package com.beltavik.baselibrary.custom.inputfield

import android.view.View
import android.widget.Toast

/**
 * A rule on the text of [view]. [isValid] gives [VALID] or another code; [onResult] shows
 * [message] on the field while the result is not [VALID] (a toast when [view] is no input field)
 * and clears it otherwise.
 */
abstract class ValidationCallback(val view: View, val message: String?) {

    companion object {
        const val VALID = 1
        const val INVALID = 0
    }

    abstract fun isValid(value: String): Int

    open fun onResult(result: Int) {
        val error = if (result == VALID) null else message
        val field = view as? BaseInputField
        when {
            field != null -> field.setError(error)
            error != null -> Toast.makeText(view.context, error, Toast.LENGTH_SHORT).show()
        }
    }
}
