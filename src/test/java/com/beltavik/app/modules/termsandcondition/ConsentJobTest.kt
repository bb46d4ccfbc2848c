package com.beltavik.app.modules.termsandcondition

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.termsandcondition.view.GDPRFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new user accepts the consent screen: the start goes on, and the screen is not shown again. */
@RunWith(RobolectricTestRunner::class)
class ConsentJobTest {

    private fun route() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().let {
        UserNavigationHelper.navigateUser(PrefUtils(it), it, UserNavigationHelper.Options())
        shadowOf(it).nextStartedActivity
    }

    @Test
    fun acceptingAllGoesOnAndIsRemembered() {
        val consent = Robolectric.buildActivity(FragmentContainerActivity::class.java, route()).setup().get()
        val gdpr = consent.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as GDPRFragment
        val proceed = (gdpr.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        assertFalse(proceed.isEnabled)

        gdpr.binding.checkAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(proceed.isEnabled)
        proceed.performClick()

        assertTrue(PrefUtils(RuntimeEnvironment.getApplication()).getIsShowGDPR())
        assertEquals(EditProfileActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)
        assertEquals(EditProfileActivity::class.java.name, route().component!!.className)
    }
}
