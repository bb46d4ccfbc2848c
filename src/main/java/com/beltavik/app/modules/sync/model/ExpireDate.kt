package com.beltavik.app.modules.sync.model

import com.beltavik.app.R
import com.beltavik.baselibrary.utils.DateUtils
import java.util.concurrent.TimeUnit

/** When the rider's wallet balance expires; dateTime is UTC ISO. */
class ExpireDate {
    var dateTime: String? = null

    /** Milliseconds left until expiry, negative once expired, 0 without a date. */
    fun getDifferenceInMillies(): Long {
        val expiry = DateUtils.getTimeStampUtc(dateTime)
        return if (expiry <= 0L) 0L else expiry - System.currentTimeMillis()
    }

    /** true while the date is set and still ahead. */
    fun isValidDate(): Boolean = getDifferenceInMillies() > 0

    fun isLessThenADay(): Boolean = getDifferenceInMillies() < TimeUnit.DAYS.toMillis(1)

    fun isLessThenAHour(): Boolean = getDifferenceInMillies() < TimeUnit.HOURS.toMillis(1)

    /** The time left in its largest whole unit, e.g. "3 days", "1 hour", "20 mins". */
    fun getStringExpire(): String {
        val millis = getDifferenceInMillies()
        val days = TimeUnit.MILLISECONDS.toDays(millis).toInt()
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        return when {
            days > 0 -> ExpireStringFormatter(days, R.string.lbl_day, R.string.lbl_days)
            hours > 0 -> ExpireStringFormatter(hours, R.string.lbl_hour, R.string.lbl_hours)
            else -> ExpireStringFormatter(TimeUnit.MILLISECONDS.toMinutes(millis).toInt(), R.string.lbl_min, R.string.lbl_mins)
        }
    }
}
