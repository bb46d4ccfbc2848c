/*
 * Converts between epoch milliseconds and text using the patterns above or raw pattern strings.
 * toTimeLong returns 0 for empty or unparseable input, while toTimeMillis lets parse errors
 * propagate. toLocal and toGMT shift a timestamp by the default zone's offset at that instant.
 */
package com.beltavik.baselibrary.extensions

import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Formats the timestamp with the given pattern
 * @receiver Timestamp
 * @return String
 */

fun Long.toTimeString(format: DateTimeFormat): String {
    return DateFormat.format(format.value, this).toString()
}
fun Long.toTimeString( format: String): String {
    return DateFormat.format(format, this).toString()
}

fun String.toTimeLong(format: DateTimeFormat): Long {
    if (isEmpty()) return 0
    var timeInMilliseconds: Long = 0
    // Any parse failure is swallowed and 0 is returned, which cannot be told apart from the epoch.
    try {
        val mDate = SimpleDateFormat(format.value).parse(this)
        timeInMilliseconds = mDate.time
    } catch (e: Exception) {
    }
    return timeInMilliseconds
}

fun String.toTimeLong( format: String): Long {
    if (isEmpty()) return 0
    var timeInMilliseconds: Long = 0
    try {
        val mDate = SimpleDateFormat(format).parse(this)
        timeInMilliseconds = mDate.time
    } catch (e: Exception) {
    }
    return timeInMilliseconds
}

/**
 * There is no try here, so bad input throws instead of returning 0.
 */
fun String.toTimeMillis(format: DateTimeFormat = DateTimeFormat.ISOFORMAT): Long {
    if (isEmpty()) return 0
    val mDate = SimpleDateFormat(format.value).apply {
        // ISOFORMAT's quoted Z marks UTC.
        if (format == DateTimeFormat.ISOFORMAT) timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this)
    return mDate.time
}

val Long.toLocal: Long
    get() {
        val tz = Calendar.getInstance()
        // For example, in a zone at UTC+5:30 the offset is 19,800,000 ms, and that amount is
        // added.
        return this + tz.timeZone.getOffset(this)
    }

val Long.toGMT: Long
    get() {
        val tz = Calendar.getInstance()
        // The offset is looked up at this timestamp itself, and then subtracted.
        return this - tz.timeZone.getOffset(this)
    }
