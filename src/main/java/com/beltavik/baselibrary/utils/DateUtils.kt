package com.beltavik.baselibrary.utils

import com.beltavik.baselibrary.extensions.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Millis of a server date, sent in UTC as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". Null, empty or
     * unparsable text gives 0.
     */
    @JvmStatic
    fun getTimeStampUtc(date: String?): Long {
        if (date.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat(DateTimeFormat.ISOFORMAT.value, Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(date)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
