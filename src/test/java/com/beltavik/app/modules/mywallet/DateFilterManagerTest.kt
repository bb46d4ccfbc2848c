/*
 * Checks DateFilterManager's local day-range filter over wallet payments. Four items are added
 * once, then filterTransactions narrows, empties and clears the visible list, and
 * validateAndScroll runs its paging callback only while no range is set. The default time zone is
 * set to UTC first, so the ISO timestamps and the day strings turned into times by toTimeLong are
 * read in the same zone.
 */
package com.beltavik.app.modules.mywallet

import android.app.Application
import com.beltavik.app.modules.mywallet.api.AddMoneyResp
import com.beltavik.app.modules.mywallet.viewmodel.DateFilterManager
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFilterManagerTest {

    /**
     * Builds a PaymentData with only createdAt set, which is all the date filter needs here.
     */
    private fun payment(createdAt: String) = AddMoneyResp.PaymentData().apply { this.createdAt = createdAt }

    @Test
    fun aRangeKeepsBothEndDaysAndStopsPagingUntilCleared() {
        // Without a fixed zone the expected days can shift: under UTC+1, 2024-02-29T23:00Z is
        // already 1 March local time and would enter the range. The default is set before any day
        // string is converted.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val manager = DateFilterManager<AddMoneyResp.PaymentData>()
        manager.addItems(listOf(payment("2024-02-29T23:00:00.000Z"), payment("2024-03-01T10:00:00.000Z"),
            payment("2024-03-05T18:00:00.000Z"), payment("2024-03-06T09:00:00.000Z")))

        // The range runs from 1 March to 5 March. The 29 February and 6 March items drop out. The
        // 5 March 18:00 item stays even though the to value is the start of that day, so the whole
        // to day counts.
        manager.filterTransactions("01-03-2024".toTimeLong(DateTimeFormat.DATE), "05-03-2024".toTimeLong(DateTimeFormat.DATE))
        assertEquals(listOf("2024-03-01T10:00:00.000Z", "2024-03-05T18:00:00.000Z"), manager.getList().map { it.createdAt })
        var paged = false
        // While a range is active the manager does not ask for the next page, so the callback must
        // not run.
        manager.validateAndScroll { paged = true }
        assertFalse(paged)

        // A from day after the to day matches nothing.
        manager.filterTransactions("06-03-2024".toTimeLong(DateTimeFormat.DATE), "05-03-2024".toTimeLong(DateTimeFormat.DATE))
        assertTrue(manager.getList().isEmpty())

        // Passing 0 for both ends clears the filter. All four items come back and paging is
        // allowed again.
        manager.filterTransactions(0, 0)
        assertEquals(4, manager.getList().size)
        manager.validateAndScroll { paged = true }
        assertTrue(paged)
    }
}
