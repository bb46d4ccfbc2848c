/*
 * Checks that TextFinder.findValue reads a date that follows its key and returns it as dd-MM-yyyy
 * with a four-digit year, whatever layout the text used. For example "1990-05-12" becomes
 * "12-05-1990", "1990 05 12" gives the same, and the two-digit "03/04/01" becomes "03-04-2001".
 * The finder is built from ML Kit Text blocks made in the test, with no image or recognizer
 * involved.
 */
package com.beltavik.app.modules.document

import android.app.Application
import android.graphics.Rect
import com.beltavik.app.modules.document.viewmodel.TextFinder
import com.google.mlkit.vision.text.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextFinderTest {

    private fun finder(vararg lines: String): TextFinder {
        // Every block and line shares one rectangle, and lines have no elements, so only the text
        // itself matters to the finder.
        val rect = Rect(0, 0, 100, 10)
        val blocks = lines.map { Text.TextBlock(it, rect, listOf(Text.Line(it, rect, emptyList()))) }
        return TextFinder(blocks.toMutableList())
    }

    @Test
    fun datesAfterTheirKeyAreReadWithTheFullYear() {
        // The app's own dd-MM-yyyy format must not be cut to a two-digit year.
        assertEquals("12-05-1990", finder("Card No 28412345678", "Date of birth 12-05-1990").findValue("date of birth", true, false))
        assertEquals("12-05-1990", finder("Birth 1990-05-12").findValue("birth", true, false))
        assertEquals("03-04-2001", finder("D.O.B 03/04/01").findValue("d.o.b", true, false))
        assertEquals("12-05-1990", finder("Date of birth 1990 05 12").findValue("date of birth", true, false))
    }
}
