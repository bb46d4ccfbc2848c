/*
 * Drives BaseActivity subclasses through their lifecycle with Robolectric while posting String
 * events on the default EventBus. One screen subscribes and records every event it receives; the
 * other does not. The checks cover which posts reach the subscriber while it is resumed, paused
 * and resumed again, and that it is unregistered after destroy.
 */
package com.beltavik.app.appconfig

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.databinding.ActivitySplashBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** BaseActivity registers a screen on EventBus while it is in front, exactly when its init() says it subscribes. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityEventBusTest {

    /**
     * Open so that the two subclasses below can fix what init() returns, each through a
     * no-argument constructor.
     */
    open class Screen(private val subscribes: Boolean) : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {
        val received = ArrayList<String>()
        override fun init(): Boolean = subscribes
        override fun closeActivity() = finish()
        override fun onClick(v: View) {}

        /**
         * EventBus finds this method by its annotation and delivers every posted String to it
         * while the screen is registered.
         */
        @Subscribe
        fun onEvent(event: String) {
            received.add(event)
        }
    }

    class SubscribingScreen : Screen(true)
    class QuietScreen : Screen(false)

    @Test
    fun screenWhoseInitReturnsTrueGetsEventsWhileInFront() {
        val controller = Robolectric.buildActivity(SubscribingScreen::class.java).setup()
        val screen = controller.get()
        /**
         * setup() has taken the screen through resume, so this post arrives.
         */
        EventBus.getDefault().post("ride started")
        // A screen opened over it pauses it: that screen's events are not its own.
        controller.pause()
        EventBus.getDefault().post("toolbar of the screen in front")
        controller.resume()
        EventBus.getDefault().post("ride ended")
        /**
         * Only the posts made while the screen was resumed arrived; the one made during the pause
         * was missed.
         */
        assertEquals(listOf("ride started", "ride ended"), screen.received)
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(screen))
    }

    @Test
    fun screenWhoseInitReturnsFalseIsNotRegistered() {
        val screen = Robolectric.buildActivity(QuietScreen::class.java).setup().get()
        EventBus.getDefault().post("ride started")
        // Even while resumed, a screen whose init() returns false is never registered, so the post
        // does not reach it.
        assertFalse(EventBus.getDefault().isRegistered(screen))
        assertTrue(screen.received.isEmpty())
    }
}
