/*
 * Checks CustomBottomSheetContainer in two modes: as a sheet hosting a given fragment under a
 * title with a close button, and as a message dialog with positive and negative buttons. SheetHost
 * makes the container its whole content view and exposes it through BottomSheetFragmentAction.
 * Each flow sets content up, calls show, advances the main looper so transactions and animations
 * settle, and then inspects the container's binding.
 */
package com.beltavik.baselibrary.custom.bottomsheet.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetTest {

    /**
     * Implements getBottomsheetContainer, which the tests read as the bottomsheetContainer
     * property.
     */
    class SheetHost : AppCompatActivity(), BottomSheetFragmentAction {
        lateinit var sheet: CustomBottomSheetContainer

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            sheet = CustomBottomSheetContainer(this)
            setContentView(sheet)
        }

        override fun getBottomsheetContainer() = sheet
    }

    class ContentFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "content" }
    }

    /**
     * Both fields are built per test instance. sheet is read after setup, so onCreate has already
     * assigned it.
     */
    private val host = Robolectric.buildActivity(SheetHost::class.java).setup().get()
    private val sheet = host.bottomsheetContainer

    /**
     * Advances 500 ms of looper time so fragment commits and show or hide transitions complete.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun aSheetShowsItsFragmentAndTheCloseButtonHidesIt() {
        // A custom sheet shown and closed first leaves the regular one whole.
        sheet.setCustomBottomsheet(host.supportFragmentManager, ContentFragment())
        sheet.show()
        sheet.hide()
        val fragment = ContentFragment()
        sheet.setBottomSheet(host.supportFragmentManager, fragment, "Filter", isToolbarCloseVisible = true)
        sheet.show()
        settle()
        // The fragment's view must sit directly in the bottomSheet view, and the title and close
        // button must follow the setBottomSheet arguments.
        assertTrue(sheet.viewVisible())
        assertTrue(sheet.binding.container.bottomSheet.isShown)
        assertEquals(sheet.binding.container.bottomSheet, fragment.requireView().parent)
        assertEquals("Filter", sheet.binding.container.titleView.titleTextView.text.toString())
        assertEquals(View.VISIBLE, sheet.binding.container.titleView.btnClose.visibility)

        sheet.binding.container.titleView.btnClose.performClick()
        settle()
        assertFalse(sheet.viewVisible())
    }

    @Test
    fun aDialogWithoutFragmentShowsItsMessageAndItsButtonsRunTheirActions() {
        var cleared = false
        // The positive action is null and the negative action sets cleared. The message fragment
        // is tagged with the title "Filter date".
        sheet.showBottomDialog("Filter date", "Pick a range", "Apply", "Clear", null, { cleared = true },
            supportFragmentManager = host.supportFragmentManager)
        sheet.show()
        settle()
        val message = host.supportFragmentManager.findFragmentByTag("Filter date") as BottomMsgFragment
        assertEquals("Pick a range", (message.requireView() as TextView).text.toString())
        assertEquals(View.VISIBLE, (sheet.binding.container.btnPositive.parent as View).visibility)

        // The negative button runs its action but leaves the sheet open.
        sheet.binding.container.btnNegative.performClick()
        assertTrue(cleared)
        assertTrue(sheet.viewVisible())
        // The positive button, which has no action, closes the sheet.
        sheet.binding.container.btnPositive.performClick()
        settle()
        assertFalse(sheet.viewVisible())
    }
}
