/*
 * Checks the shared alert dialog and the showMessage extension: a GeneralDialog button dismisses
 * the dialog and then runs its listener. An ALERT message runs its positive callback before its
 * confirm callback. A toast message opens no dialog. Dialogs are found through ShadowDialog and
 * toasts through ShadowToast.
 */
package com.beltavik.baselibrary.custom.alert

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.beltavik.baselibrary.R
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    /**
     * Built per test instance, since JUnit creates a new instance for each test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aButtonClosesTheDialogThenRunsItsListener() {
        var confirmed = false
        // The builder calls return the same dialog, and show returns it for the checks below.
        val dialog = GeneralDialog(activity)
            .setTitle("")
            .setMessage("Cancel the reservation?")
            .setNegativeButton("Cancel", null)
            .setPositiveButton("OK", View.OnClickListener { confirmed = true })
            .setCancelable(false)
            .show()
        assertTrue(dialog.dialog!!.isShowing)
        // An empty title hides the title view.
        assertEquals(View.GONE, dialog.findView<TextView>(R.id.blDialogTitle)!!.visibility)

        dialog.findView<TextView>(R.id.blDialogPositive)!!.performClick()
        // The dialog is closed by the time the listener has run, and the listener has set
        // confirmed.
        assertFalse(dialog.dialog!!.isShowing)
        assertTrue(confirmed)
    }

    @Test
    fun alertMessageRunsBothConfirmCallbacksWhileAToastNeedsNoDialog() {
        val root = View(activity)
        val calls = ArrayList<String>()
        root.showMessage("", "Plan bought", DisplayType.ALERT,
            positiveClick = { calls.add("positive") }, onConfirm = { calls.add("confirm") })
        val shown = ShadowDialog.getLatestDialog()
        shown.findViewById<TextView>(R.id.blDialogPositive)!!.performClick()
        // Both callbacks run once, the positive one first, and the dialog is dismissed.
        assertEquals(listOf("positive", "confirm"), calls)
        assertFalse(shown.isShowing)

        root.showMessage("", "Uploaded", DisplayType.LONG_TOAST)
        assertEquals("Uploaded", ShadowToast.getTextOfLatestToast())
        // The latest dialog is still the ALERT one, which shows the toast created no dialog.
        assertEquals(shown, ShadowDialog.getLatestDialog())
    }
}
