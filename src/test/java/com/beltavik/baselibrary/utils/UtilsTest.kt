/*
 * Checks assorted library helpers. UTC timestamp parsing, a JSON round trip of a model, both forms
 * of the EventBus send, null reading of JSON values, blank-string checks, Koin injection through
 * DIComponent and the network-availability check. Tests that touch process-wide state (EventBus
 * registration, the Koin container) undo it in finally blocks.
 */
package com.beltavik.baselibrary.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.beltavik.baselibrary.extensions.DIComponent
import com.beltavik.baselibrary.extensions.inject
import com.beltavik.baselibrary.extensions.send
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import com.beltavik.filepicker.local.filter.entity.ImageFile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun serverUtcTimesParseToMillisAndBadTextToZero() {
        // 10:30:00.123Z is 1,800,123 ms after 10:00:00Z (1,608,890,400,000), which gives the
        // expected value.
        assertEquals(1608892200123L, DateUtils.getTimeStampUtc("2020-12-25T10:30:00.123Z"))
        assertEquals(0L, DateUtils.getTimeStampUtc(null))
        assertEquals(0L, DateUtils.getTimeStampUtc(""))
        // A day-first date does not match the ISO pattern, so it reads as 0, like null and empty
        // input.
        assertEquals(0L, DateUtils.getTimeStampUtc("25-12-2020"))
    }

    @Test
    fun modelsSurviveAJsonRoundTrip() {
        val file = ImageFile().apply {
            path = "/data/cache/crop_1.jpg"
            name = "crop_1.jpg"
        }
        // Only path and name are compared after the trip through JSON.
        val back = file.toJson().toAny(ImageFile::class.java)
        assertEquals(file.path, back.path)
        assertEquals(file.name, back.name)
    }

    class Listener {
        val got = ArrayList<Any>()

        @Subscribe
        fun on(event: String) {
            got.add(event)
        }
    }

    @Test
    fun bothSendFormsPostOnTheEventBus() {
        val listener = Listener()
        EventBus.getDefault().register(listener)
        try {
            send("first")
            "second".send()
        } finally {
            // Unregistered even on failure so the listener does not stay on the default bus.
            EventBus.getDefault().unregister(listener)
        }
        // Both events were recorded before unregistering, so delivery completed within each send
        // call.
        assertEquals(listOf("first", "second"), listener.got)
    }

    @Test
    fun missingOrNullJsonValuesReadAsNull() {
        val json = JSONObject("""{"code":"E_AUTH","message":null}""")
        assertEquals("E_AUTH", JSONData.getString(json, "code"))
        // A JSON null and a missing key both read as null.
        assertNull(JSONData.getString(json, "message"))
        assertNull(JSONData.getString(json, "absent"))
    }

    @Test
    fun blankTextCountsAsEmpty() {
        assertTrue(Validator.isStringEmpty(null))
        // Whitespace-only text counts as empty, like null.
        assertTrue(Validator.isStringEmpty("  "))
        assertFalse(Validator.isStringEmpty("jwt"))
    }

    @Test
    fun injectResolvesFromTheStartedKoinContainer() {
        // stopKoin is called first because startKoin throws if a container is already running.
        stopKoin()
        startKoin { modules(module { single { StringBuilder("prefs") } }) }
        try {
            // inject resolves lazily, so the StringBuilder is looked up when prefs is first read.
            val prefs by object : DIComponent {}.inject<StringBuilder>()
            assertEquals("prefs", prefs.toString())
        } finally {
            stopKoin()
        }
    }

    @Test
    fun noActiveNetworkMeansNoInternet() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric reports an active network by default. Clearing it, or passing a null
        // context, gives false.
        assertTrue(CommonUtils.isNetworkAvailable(context))
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(CommonUtils.isNetworkAvailable(context))
        assertFalse(CommonUtils.isNetworkAvailable(null))
    }
}
