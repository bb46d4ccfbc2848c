/*
 * Parses server JSON into the ride, scooter and wallet models with Gson, then checks the values
 * their helpers derive. The class runs under a plain Application through @Config, so setUp sets
 * MyApp.appContext by hand and turns off dynamic language before each test. The ride test covers a
 * full reply, a reply with no data and models left empty. The expiry test builds dates relative to
 * the current clock.
 */
package com.beltavik.app.modules.findride.api

import android.app.Application
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.modules.sync.model.ExpireDate
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiModelsTest {

    @Before
    fun setUp() {
        MyApp.appContext = RuntimeEnvironment.getApplication()
        MyApp.IS_DYNAMIC_LANGUAGE = false
    }

    @Test
    fun rideReplyCarriesNestedRideScooterAndFare() {
        val json = """{"code":"OK","message":"started","data":{"id":"r1","status":3,
            "stopOverTrack":[{"pauseTime":"2024-01-01T10:00:00.000Z","duration":120},{"duration":60}],
            "zoneId":{"id":"z1","zoneCoordinate":[[51.5,25.2],[51.6,25.3]]},
            "scooterItem":{"id":"s1","qrNumber":"Q123456789","type":1,"batteryLevel":80,
            "currentLocation":{"coordinates":[51.53,25.28]},"fareData":{"perMinuteFare":0.5,"unlockFare":1.0}}}}"""
        val ride = Gson().fromJson(json, RideStartResp::class.java).data!!
        val scooter = ride.scooterItem!!

        assertFalse(ride.isRequested)
        // The ?: 0L guards a stop-over that has no duration; both stop-overs here carry one, so
        // the sum is 120 + 60 = 180.
        assertEquals(180L, ride.stopOverTrack!!.sumOf { it.duration ?: 0L })
        assertEquals("z1", ride.zoneId?.id)
        // Coordinates arrive as [longitude, latitude].
        assertEquals(25.28, scooter.currentLocation!!.latLng!!.latitude, 0.0)
        assertEquals(51.53, scooter.currentLocation!!.latLng!!.longitude, 0.0)
        // 0.5 per minute comes out with two decimals and a per-minute suffix; only the end is
        // compared, so the text in front of it is not checked.
        assertTrue(scooter.farePerUnit().endsWith("0.50/min"))
        assertEquals("Scooter", scooter.basicInfo?.name)
        // At 11 characters the name is cut: "Scooter " (8) + "Q1" (2) + "…" (1) = 11. At 22 the
        // full 18-character name fits and is left whole.
        assertEquals("Scooter Q1…", scooter.getScooterName(11))
        assertEquals("Scooter Q123456789", scooter.getScooterName(22))

        // A reply with no data field parses with data null, and the message still comes through.
        val empty = Gson().fromJson("""{"code":"OK","message":"none"}""", RideStartResp::class.java)
        assertNull(empty.data)
        assertEquals("none", empty.message)
        // A type the app does not know has no icons and name, and no location gives no point.
        assertNull(ScooterItem().apply { type = 99 }.basicInfo)
        assertNull(ScooterItem.CurrentLocation().latLng)
    }

    @Test
    fun walletExpiryCountsDownInItsLargestUnit() {
        // Dates are written in UTC with milliseconds and a literal Z, the form this test puts into
        // ExpireDate.dateTime.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun expiry(inMillis: Long) = ExpireDate().apply {
            dateTime = format.format(System.currentTimeMillis() + inMillis)
        }

        // Three days and one hour ahead, so the largest unit is days and the text starts with "3
        // ". The extra hour keeps it from dropping below three days while the test runs.
        val inDays = expiry(TimeUnit.DAYS.toMillis(3) + TimeUnit.HOURS.toMillis(1))
        assertTrue(inDays.isValidDate())
        assertFalse(inDays.isLessThenADay())
        assertTrue(inDays.getStringExpire().startsWith("3 "))

        // Twenty minutes and five seconds ahead: under an hour, so the text counts minutes. The
        // five seconds keep it at 20 and not 19 as the clock moves.
        val inMinutes = expiry(TimeUnit.MINUTES.toMillis(20) + 5000)
        assertTrue(inMinutes.isLessThenAHour())
        assertTrue(inMinutes.getStringExpire().startsWith("20 "))

        // Both a time one minute in the past and an ExpireDate with no dateTime set count as not
        // valid.
        assertFalse(expiry(-TimeUnit.MINUTES.toMillis(1)).isValidDate())
        assertFalse(ExpireDate().isValidDate())
    }
}
