package com.beltavik.app.modules.main

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.ModuleConstants
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.help.view.HelpFragment
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.view.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen: its menu button opens the drawer, back closes the drawer first, a drawer code opens its screen below the toolbar, logout ends at sign-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityJobTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AuthTestSupport.startServer()
        AuthTestSupport.signIn(server, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = AuthTestSupport.stopServer(server)

    @Test
    fun drawerScreensAndLogout() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The drawer slides over animation frames; each step here stands in for one frame.
        fun frames() = repeat(120) {
            main.binding.drawerLayout.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // At home no progress overlay shows, and the menu button over the map opens the drawer.
        frames()
        assertEquals(View.GONE, main.binding.dialogProgress.visibility)
        assertTrue(main.binding.imgMenu.isShown)
        main.binding.imgMenu.performClick()
        frames()
        assertTrue(main.checkMenuOpen())
        main.onBackPressed()
        frames()
        assertFalse(main.checkMenuOpen())

        main.navigateUser(ModuleConstants.HELP)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainContainer) is HelpFragment)
        assertEquals(main.getString(R.string.lbl_help), main.binding.included.txtTitle.text.toString())
        // The screen shows below a toolbar of its own height, not under a title that fills it.
        val content = main.findViewById<View>(R.id.mainContainer)!!
        assertTrue(content.isShown && content.height > main.binding.included.root.height)

        main.viewModel.logoutUser(main)
        AuthTestSupport.waitFor { PrefUtils(main).getUserDetails() == null }
        assertEquals(SignInActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
