/*
 * Checks the date, time-zone and text-span extensions. Covers date formatting and parsing round
 * trips, zero or an exception on bad input, local and GMT offset shifts, and where resize,
 * superscript and underline spans are placed. Span ranges are read back through Spanned.getSpans
 * with getSpanStart and getSpanEnd.
 */
package com.beltavik.baselibrary.extensions

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.style.RelativeSizeSpan
import com.beltavik.baselibrary.utils.TopAlignSuperscriptSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.ParseException
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionsTest {

    @Test
    fun timestampsFormatAndParseBackWithTheSamePattern() {
        // The DATE pattern and the literal "dd-MM-yyyy" must parse the same text to the same
        // millis.
        val millis = "25-12-2020".toTimeLong(DateTimeFormat.DATE)
        assertEquals("25-12-2020", millis.toTimeString(DateTimeFormat.DATE))
        assertEquals("2020-12-25", millis.toTimeString(DateTimeFormat.STANDARD_DATE.value))
        assertEquals(millis, "25-12-2020".toTimeLong("dd-MM-yyyy"))
        // FULL_DATE carries hours, minutes and seconds both ways, with 24-hour 15:30:00.
        val afternoon = "25-12-2020 15:30:00".toTimeLong(DateTimeFormat.FULL_DATE)
        assertEquals("25-12-2020 15:30:00", afternoon.toTimeString(DateTimeFormat.FULL_DATE))
    }

    @Test
    fun emptyOrUnparsableTextGivesZeroWhileToTimeMillisThrows() {
        // toTimeLong returns 0 on empty or unparsable text. toTimeMillis returns 0 only on empty
        // text and throws ParseException otherwise.
        assertEquals(0L, "".toTimeLong(DateTimeFormat.DATE))
        assertEquals(0L, "not a date".toTimeLong(DateTimeFormat.DATE))
        assertEquals(0L, "".toTimeMillis())
        try {
            "not a date".toTimeMillis()
            throw AssertionError("expected a ParseException")
        } catch (expected: ParseException) {
        }
    }

    @Test
    fun localAndGmtShiftByTheZoneOffset() {
        // The default zone is JVM-wide, so it is restored in finally for later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // Asia/Kolkata is UTC+5:30, which is 19,800,000 ms. toLocal adds that offset and toGMT
            // takes it away again.
            assertEquals(1_000L + 19_800_000L, 1_000L.toLocal)
            assertEquals(1_000L, 1_000L.toLocal.toGMT)
            // The trailing Z of an ISO timestamp is UTC, wherever the device is.
            assertEquals(1_608_890_400_000L, "2020-12-25T10:00:00.000Z".toTimeMillis())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun spansCoverThePartFoundOrElseTheWholeText() {
        // "20" starts at index 6 of "Total 20", so the span covers 6 to 8.
        val part = "Total 20".resizeSpan(1.5f, "20")
        val span = part.getSpans(0, part.length, RelativeSizeSpan::class.java).single()
        assertEquals(6, part.getSpanStart(span))
        assertEquals(8, part.getSpanEnd(span))

        // The part is not found, so the span covers the whole text, 0 to 8.
        val whole = "Total 20".resizeAsSuperScriptSpan(0.5f, "missing")
        val superscript = whole.getSpans(0, whole.length, TopAlignSuperscriptSpan::class.java).single()
        assertEquals(0, whole.getSpanStart(superscript))
        assertEquals(8, whole.getSpanEnd(superscript))

        // Empty text gets no span of any type.
        val empty: Spanned = "".resizeSpan(1.5f, "x")
        assertEquals(0, empty.getSpans(0, 0, Any::class.java).size)

        val terms = "Read the terms".underLine("terms", Color.RED)
        val paint = TextPaint()
        // Applying the underline span to a paint must set both the given color and underline.
        terms.getSpans(0, terms.length, UnderlineSpan::class.java).single().updateDrawState(paint)
        assertEquals(Color.RED, paint.color)
        assertTrue(paint.isUnderlineText)

        assertEquals("A", "a".toTitleCase())
    }
}
