/*
 * navigateUser wraps routing in a lambda that runs RouteUser with the consent and main-screen
 * openers and then finishes the task's activities. The lambda runs either at once or from the sync
 * callback. containerIntent builds the FragmentContainerActivity intent from the fragment class, a
 * title and a bundle, plus the builder's extras. Both openFragment overloads start that intent,
 * one from a Context and one through a Fragment.
 */
package com.beltavik.app.modules.signin.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.appconfig.util.ANIMATION_TRANSLATE_TYPE
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.app.modules.sync.SyncManager
import com.beltavik.app.modules.sync.model.SyncApiRespo
import org.koin.core.context.GlobalContext

/**
 * Central router: after start or sign-in it picks the next screen (RouteUser), and it opens
 * fragments inside FragmentContainerActivity.
 */
object UserNavigationHelper {

    /**
     * isSyncRequired defaults to true, so a sync runs unless the caller turns it off.
     */
    class Options {
        var verifyMobile: Boolean = false
        var welcomeScreen: Boolean = false
        var isSyncRequired: Boolean = true
    }

    /**
     * With isSyncRequired a signed-in user's state (an active or unpaid ride, the wallet) is synced
     * first, so the screen routed to starts from it; routing follows on success and on error.
     */
    fun navigateUser(prefUtils: PrefUtils, activity: FragmentActivity, options: Options) {
        // RouteUser starts the next screen; finishAffinity then finishes this activity and those
        // below it in the task.
        val route = {
            RouteUser(options, OpenGdpr(activity), prefUtils, activity, OpenMainActivity(activity))()
            activity.finishAffinity()
        }
        // With no stored token there is no signed-in user to sync, so routing runs at once.
        if (!options.isSyncRequired || prefUtils.getToken().isEmpty()) return route()
        // Both outcomes route, so a failed sync never blocks start-up; routing then uses whatever
        // state was stored before.
        GlobalContext.get().get<SyncManager>().callSync(object : NetworkCallback<SyncApiRespo> {
            override fun onSuccessResponse(response: SyncApiRespo) = route()

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) = route()
        })
    }

    /**
     * The title is read from the bundle's "title" key, or "" when it is missing. A null bundle is
     * sent as an empty Bundle, so the extra is always present.
     */
    fun containerIntent(context: Context, cls: Class<out Fragment>, bundle: Bundle?, builder: FragmentContainerBuilder<*>?): Intent =
        Intent(context, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, cls.name)
            .putExtra(FragmentContainerActivity.EXTRA_TITLE, bundle?.getString("title") ?: "")
            .putExtra(FragmentContainerActivity.EXTRA_BUNDLE, bundle ?: Bundle())
            .also { builder?.applyTo(it) }

    fun openFragment(
        context: Context,
        cls: Class<out Fragment>,
        requestCode: Int = 0,
        bundle: Bundle? = null,
        builder: FragmentContainerBuilder<*>? = null,
        animationType: Int = ANIMATION_TRANSLATE_TYPE.DEFAULT
    ) {
        val intent = containerIntent(context, cls, bundle, builder)
        // Only an Activity can start with a transition and a request code. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK and ignores requestCode and animationType.
        if (context is Activity) context.startWithTransition(intent, requestCode, animationType)
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openFragment(
        fragment: Fragment,
        cls: Class<out Fragment>,
        requestCode: Int = 0,
        bundle: Bundle? = null,
        builder: FragmentContainerBuilder<*>? = null,
        animationType: Int = ANIMATION_TRANSLATE_TYPE.DEFAULT
    ) {
        // requireActivity throws when the fragment is not attached.
        val activity = fragment.requireActivity()
        fragment.startWithTransition(activity, containerIntent(activity, cls, bundle, builder), requestCode, animationType)
    }

    fun navigateToMoneyActivity(activity: Activity, requestCode: Int = 0) {
        // Starts the wallet activity without a bundle or builder extras.
        activity.startWithTransition(Intent(activity, FragmentMoneyContainerActivity::class.java), requestCode)
    }
}
