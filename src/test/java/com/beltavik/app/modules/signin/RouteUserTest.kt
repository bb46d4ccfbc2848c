/*
 * Checks the order in which UserNavigationHelper.navigateUser routes a user at start by changing
 * one pref at a time and reading the activity it starts next. Each step fills the gap the previous
 * route pointed at: consent accepted, token saved, referral skipped, a non-guest user with a
 * document saved, then location permissions with GPS enabled, after which MainActivity is reached.
 * Prefs persist across the calls within the test, so the steps must run in this order for each
 * assertion to see the state built before it.
 */
package com.beltavik.app.modules.signin

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.document.view.AgeVerificationFragment
import com.beltavik.app.modules.documents.model.DocumentItem
import com.beltavik.app.modules.findride.view.LocationFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.signin.view.SignInActivity
import com.beltavik.app.modules.termsandcondition.view.GDPRFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start routing picks the first step the user still lacks (configuration: documents required). */
@RunWith(RobolectricTestRunner::class)
class RouteUserTest {

    /**
     * Builds a new FragmentActivity per call and pairs the started component's class name with
     * EXTRA_CLASS_NAME, the fragment FragmentContainerActivity is asked to host; either half is
     * null when the route does not set it.
     */
    private fun next(): Pair<String?, String?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserNavigationHelper.navigateUser(PrefUtils(activity), activity, UserNavigationHelper.Options().apply { isSyncRequired = false })
        val intent = shadowOf(activity).nextStartedActivity
        return intent.component?.className to intent.getStringExtra(FragmentContainerActivity.EXTRA_CLASS_NAME)
    }

    @Test
    fun routingGoesConsentSignInReferralDocumentsLocationThenMain() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val prefs = PrefUtils(context)
        assertEquals(FragmentContainerActivity::class.java.name to GDPRFragment::class.java.name, next())

        prefs.setIsShowGDPR(true)
        assertEquals(SignInActivity::class.java.name, next().first)

        // Any token string works here; once one is saved the route moves on to
        // EditProfileActivity, the referral step.
        prefs.saveToken("jwt")
        assertEquals(EditProfileActivity::class.java.name, next().first)

        prefs.setSkipReferral(true)
        assertEquals(AgeVerificationFragment::class.java.name, next().second)

        // A user that is not a guest and carries one document item clears the step
        // AgeVerificationFragment stood for.
        prefs.updateUserInfo(SignInResp.UserDetails().apply {
            isGuestUser = false
            documents = SignInResp.Document(DocumentItem("/licence.jpg"))
        })
        assertEquals(LocationFragment::class.java.name, next().second)

        // Both location permissions and an enabled GPS provider are in place before the last
        // route, and with them the route reaches MainActivity.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals(MainActivity::class.java.name, next().first)
        // Walking the whole route leaves the consent flag set at the start unchanged.
        assertTrue(prefs.getIsShowGDPR())
    }
}
