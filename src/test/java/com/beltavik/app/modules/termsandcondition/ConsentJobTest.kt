/*
 * Follows a new user from the consent screen to the referral step, routing each time with
 * UserNavigationHelper.navigateUser on a throwaway activity. A referral code is saved first. The
 * GDPRFragment's proceed control is disabled until every box is checked, and checking one age box
 * clears the other. After proceeding, the consent is stored and the route goes to sign-in, then
 * with a token to EditProfileActivity prefilled with the saved code.
 */
package com.beltavik.app.modules.termsandcondition

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.signin.view.SignInActivity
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

/**
 * A new user accepts the consent screen: sign-in opens, the consent is not asked again, and once
 * signed in the rider reaches the referral step with the code a deep link left.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentJobTest {

    /**
     * Returns the intent the route started so the next screen can be built from it with its
     * extras.
     */
    private fun route() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().let {
        UserNavigationHelper.navigateUser(PrefUtils(it), it, UserNavigationHelper.Options().apply { isSyncRequired = false })
        shadowOf(it).nextStartedActivity
    }

    @Test
    fun acceptingAllOpensSignInAndIsRemembered() {
        val prefs = PrefUtils(RuntimeEnvironment.getApplication())
        prefs.saveLastReferral("CODE123")
        val consent = Robolectric.buildActivity(FragmentContainerActivity::class.java, route()).setup().get()
        val gdpr = consent.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as GDPRFragment
        // The proceed control is taken as the root layout's last child, so it must stay last in
        // that layout.
        val proceed = (gdpr.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        assertFalse(proceed.isEnabled)

        gdpr.binding.checkAll.performClick()
        // Runs pending main-looper tasks so the checked state has reached the button before
        // isEnabled is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(proceed.isEnabled)
        // The rider picks the other age box instead: it stays, the first one clears.
        gdpr.binding.checkAge14.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gdpr.binding.checkAge14.isChecked)
        assertFalse(gdpr.binding.checkAge18.isChecked)
        assertTrue(proceed.isEnabled)
        proceed.performClick()

        assertTrue(prefs.getIsShowGDPR())
        assertEquals(SignInActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)
        // A new route now gives SignInActivity as well, so consent is not asked again.
        assertEquals(SignInActivity::class.java.name, route().component!!.className)

        // Any token string moves the route on to EditProfileActivity, the step after sign-in.
        prefs.saveToken("jwt")
        val referral = Robolectric.buildActivity(EditProfileActivity::class.java, route()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // isShown needs the field and every parent visible; its text is the code saved before the
        // consent screen.
        assertTrue(referral.binding.cifReferral.isShown)
        assertEquals("CODE123", referral.binding.cifReferral.editText.text.toString())
    }
}
