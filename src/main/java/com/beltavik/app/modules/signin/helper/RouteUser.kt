/*
 * Chooses the next screen from stored preferences, remote configuration and device location state.
 * RouteUser is a () -> Unit, so callers just invoke it. It either calls the injected OpenGdpr or
 * OpenMainActivity, starts an activity, or opens a fragment through
 * UserNavigationHelper.openFragment. Each when is checked top to bottom and only the first match
 * runs, so reordering conditions changes which screen wins. For example, a signed-in user who has
 * not skipped referral gets the referral profile screen even when documents and location are
 * already fine.
 */
package com.beltavik.app.modules.signin.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.document.view.AgeVerificationFragment
import com.beltavik.app.modules.findride.view.LocationFragment
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.signin.view.SignInActivity
import org.jetbrains.anko.intentFor

internal class RouteUser(
    private val options: UserNavigationHelper.Options,
    private val openGdpr: OpenGdpr,
    private val prefUtils: PrefUtils,
    private val activity: FragmentActivity,
    private val openMainActivity: OpenMainActivity
) : () -> Unit {
    /**
     * The welcomeScreen option beats every stored state, and openGdpr is also the final fallback.
     */
    override fun invoke() {
        when {
            options.welcomeScreen -> openGdpr()
            // True only when stored user details exist and are not a guest, or when
            // getIsShowGDPR() is true. A null user with that flag false falls through to openGdpr.
            prefUtils.getUserDetails()?.isGuestUser() == false || prefUtils.getIsShowGDPR() -> {
                // Kept as a lambda so the LocationManager lookup runs only in the branch that
                // needs it. It checks only the GPS provider.
                val isLocationEnabled: () -> Boolean = {
                    val manager =
                        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                }
                when {
                    // Consent given with nobody signed in: sign-in comes before the other steps.
                    !prefUtils.isUserLoggedIn() -> activity.startWithTransition(activity.intentFor<SignInActivity>())
                    !prefUtils.isSkipReferral() -> {
                        // Passes isForReferral = true as an intent extra.
                        activity.startWithTransition(activity.intentFor<EditProfileActivity>("isForReferral" to true))
                    }
                    (prefUtils.getUserDetails()?.documents?.drivingLicence != null || ConfigurationManager.configurations.configs?.documentRequired != true) -> {
                        // Reached when a driving licence is stored or documentRequired is not
                        // true; a null configs object or flag counts as not required. Main opens
                        // only if GPS is on and both coarse and fine location permissions are
                        // granted.
                        if (isLocationEnabled() && (ActivityCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED)
                        ) {
                            openMainActivity()
                        } else {
                            // If any location check fails, shows LocationFragment on white with
                            // back navigation and toolbar turned off.
                            UserNavigationHelper.openFragment(
                                activity,
                                LocationFragment::class.java,
                                builder = FragmentContainerBuilder<Any>()
                                    .isBackEnable(false)
                                    .showToolbar(false)
                                    .setBgColor(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.white
                                        )
                                    )
                            )
                        }
                    }
                    else -> {
                        // Reached only when documentRequired is true and no driving licence is
                        // stored.
                        UserNavigationHelper.openFragment(
                            activity,
                            AgeVerificationFragment::class.java,
                            builder = FragmentContainerBuilder<Any>().setBgColor(ContextCompat.getColor(activity, R.color.white)).showToolbar(false)
                        )
                    }
                }
            }
            else -> openGdpr()

        }
    }
}
