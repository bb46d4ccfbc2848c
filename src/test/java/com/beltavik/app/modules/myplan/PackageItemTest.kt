/*
 * Checks the validity text PackageItem.getTitleText builds from a limit and an expiration, both in
 * days. A limit of 1.0 reads "1 day" and an expiration of 7.0 reads "within 7 days", the singular
 * and plural forms of the same unit.
 */
package com.beltavik.app.modules.myplan

import com.beltavik.app.appconfig.util.BOOKING_PASS_EXPIRATION_TYPES
import com.beltavik.app.appconfig.util.BOOKING_PASS_LIMIT_TYPES
import com.beltavik.app.modules.myplan.api.PackageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The validity text of a pass. */
@RunWith(RobolectricTestRunner::class)
class PackageItemTest {

    @Test
    fun dayLabelsTakeTheSingularForOneAndThePluralForMore() {
        val pass = PackageItem(limitType = BOOKING_PASS_LIMIT_TYPES.DAY, limitValue = 1.0,
            expirationType = BOOKING_PASS_EXPIRATION_TYPES.DAY, expirationValue = 7.0)
        assertEquals("1 day within 7 days", pass.getTitleText())
    }
}
