/*
 * Checks MobileInputField's switch between mobile and email input and the digit-count rule of
 * MobileValidator. Typing a letter switches the field to email mode. The listener then reports
 * false once and the country code view is hidden. validate then checks the text against the rule
 * for the current mode.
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
class MobileInputFieldTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mobileFieldSwitchesToEmailOnALetterAndValidatesEach() {
        val field = MobileInputField(context)
        val changes = ArrayList<Boolean>()
        field.setDetectionsListener(object : MobileInputField.InputDetectionsListener {
            override fun onInputTypeChanged(isMobileEntering: Boolean) {
                changes.add(isMobileEntering)
            }
        })
        field.binding.editText.setText("5512")
        // "5512" has 4 digits, fewer than the 6 the mobile rule needs, so the field shows
        // bl_msg_invalid_mobile.
        assertFalse(field.validate(true))
        assertEquals(context.getString(com.beltavik.baselibrary.R.string.bl_msg_invalid_mobile), field.editText.error?.toString())
        // 8 digits fall within the 6 to 15 range.
        field.binding.editText.setText("55123456")
        assertTrue(field.validate(false))

        field.binding.editText.setText("rider@example.com")
        // Only the switch to email is reported. Typing digits before it produced no change event.
        assertEquals(listOf(false), changes)
        assertEquals(View.GONE, field.binding.txtMobileCode.visibility)
        assertTrue(field.validate(false))
        field.binding.editText.setText("rider@")
        // "rider@" has no domain, so it fails in email mode.
        assertFalse(field.validate(false))
    }

    @Test
    fun mobileValidatorWantsSixToFifteenDigits() {
        val validator = MobileValidator(MobileInputField(context))
        // Boundaries: 5 digits is too few, 6 is enough, 16 is one over 15, and any letter fails.
        assertEquals(ValidationCallback.INVALID, validator.isValid("12345"))
        assertEquals(ValidationCallback.VALID, validator.isValid("123456"))
        assertEquals(ValidationCallback.INVALID, validator.isValid("1234567890123456"))
        assertEquals(ValidationCallback.INVALID, validator.isValid("12345a"))
    }
}
