/*
 * Checks CustomInputField validation and its data-binding adapter. validate runs the field's
 * validationCallbacks in order and stops at the first INVALID rule. It returns that rule's message
 * and sets it as the EditText error. It returns null, with no error set, when every rule passes.
 * The binder's setText writes only when the text differs, and its listener counts edits.
 */
package com.beltavik.baselibrary.custom.inputfield

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun validateStopsAtTheFirstFailingRuleAndGivesItsMessage() {
        val field = CustomInputField(context)
        var laterRuleRan = false
        field.validationCallbacks.add(object : ValidationCallback(field, "Enter a name") {
            override fun isValid(value: String) = if (value.isEmpty()) INVALID else VALID
        })
        field.validationCallbacks.add(object : ValidationCallback(field, "Too long") {
            override fun isValid(value: String): Int {
                laterRuleRan = true
                return if (value.length > 5) INVALID else VALID
            }
        })
        // Three spaces fail the isEmpty rule, which shows the value reaches the rules trimmed.
        field.editText.setText("   ")
        assertEquals("Enter a name", field.validate())
        assertEquals("Enter a name", field.editText.error?.toString())
        // The second rule never ran because validation stopped at the first failure.
        assertFalse(laterRuleRan)

        field.editText.setText("Ana")
        // "Ana" passes both rules (non-empty, 3 characters), so the result and the error are both
        // null.
        assertNull(field.validate())
        assertNull(field.editText.error)
    }

    @Test
    fun binderWritesOnlyChangedTextAndReportsEdits() {
        val field = CustomInputField(context)
        var changes = 0
        CustomInputFieldBinder.setListener(field) { changes++ }
        CustomInputFieldBinder.setText(field, "AB123")
        assertEquals("AB123", CustomInputFieldBinder.getText(field))
        // Setting the same text again writes nothing, so the listener fired once in total.
        CustomInputFieldBinder.setText(field, "AB123")
        assertEquals(1, changes)
    }
}
