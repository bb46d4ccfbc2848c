/*
 * Checks text formatters against fixed outputs. ExpireDate.getStringExpire is tested on a time
 * measured from now, Double.getHours on a count of seconds, and ReferralConfig on its referral and
 * applied texts.
 */
package com.beltavik.app.modules.sync

import com.beltavik.app.appconfig.util.REFERRAL_BENIFIT_TYPE
import com.beltavik.app.appconfig.util.getHours
import com.beltavik.app.modules.sync.model.ExpireDate
import com.beltavik.app.modules.sync.model.SyncApiRespo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FormattersTest {

    /**
     * Builds an ExpireDate whose dateTime is now plus millis, written in UTC with milliseconds and
     * a literal Z.
     */
    private fun expiringIn(millis: Long) = ExpireDate().apply {
        dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(System.currentTimeMillis() + millis)
    }

    @Test
    fun expiryTextTakesTheLargestWholeUnitAndThePluralAboveOne() {
        val minute = 60_000L
        // Each case adds a minute or 10 seconds of margin so time passing before getStringExpire
        // runs cannot drop the value under the whole unit; e.g. 3 days plus a minute reads "3
        // days", 10 seconds reads "0 min".
        assertEquals("3 days", expiringIn(3 * 24 * 60 * minute + minute).getStringExpire())
        assertEquals("1 day", expiringIn(24 * 60 * minute + minute).getStringExpire())
        assertEquals("2 hours", expiringIn(2 * 60 * minute + minute).getStringExpire())
        assertEquals("1 min", expiringIn(minute + 10_000).getStringExpire())
        assertEquals("0 min", expiringIn(10_000).getStringExpire())
    }

    @Test
    fun durationsTakeTheLabelOfTheirLargestUnit() {
        val context = RuntimeEnvironment.getApplication()
        // Worked: 600 s has no hours and reads mm:ss with "mins"; 3725 s is 1 h 2 min 5 s,
        // "01:02:05" with "Hr" for one hour; 7800 s is 2 h 10 min with "Hrs".
        assertEquals("10:00 mins", 600.0.getHours(context))
        assertEquals("01:02:05 Hr", 3725.0.getHours(context))
        assertEquals("02:10:00 Hrs", 7800.0.getHours(context))
    }

    @Test
    fun referralTextNamesTheBenefitByItsType() {
        val context = RuntimeEnvironment.getApplication()
        val config = SyncApiRespo.ReferralConfig().apply {
            receiverBenefitType = REFERRAL_BENIFIT_TYPE.RIDE
            // 2.9 rides show as 2, so the count is cut to a whole number rather than rounded.
            receiverBenefit = 2.9
            senderBenefitType = REFERRAL_BENIFIT_TYPE.MINUTES
            senderBenefit = 15.0
        }
        assertEquals("Invite your friends: they get 2 free rides and you get 15 free minutes.",
            config.getReferralMessage(context))
        config.receiverBenefitType = REFERRAL_BENIFIT_TYPE.WALLET
        config.receiverBenefit = 5.0
        // A wallet benefit is shown with two decimals, 5.0 as "5.00", followed by "free credit.".
        assertEquals(true, config.getApplied(context)!!.endsWith(" 5.00 free credit."))
    }
}
