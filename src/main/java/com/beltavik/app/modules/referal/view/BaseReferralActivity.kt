/*
 * Resolves the Firebase Dynamic Link carried by the launching intent and, when it holds a referral
 * code, saves that code in preferences before navigation continues. getDynamicLink reports whether
 * a link was found. navigateUserOrElse builds on it to pull out the code, then hands control to
 * navigateUser, which ends by running the caller's callback.
 */
package com.beltavik.app.modules.referal.view

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

abstract class BaseReferralActivity<T : ViewDataBinding>(id: Int) :
    BaseActivity<T>(id),
    ToolbarItemClick,
    View.OnClickListener {

    /**
     * Success with a link gives true and the link. Success without one, or a failure, gives false
     * and null. The listeners are bound to this activity, so Play services removes them when it
     * stops.
     */
    fun getDynamicLink(handleNext: (isReferral: Boolean, deepLink: Uri?) -> Unit) {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                if (deepLink != null)
                    handleNext(true, deepLink)

                if (deepLink == null) {
                    handleNext(false, deepLink)
                }
            }
            .addOnFailureListener(this) { e ->
                Log.w("TAG", "getDynamicLink:onFailure", e)
                handleNext(false, null)
            }
    }

    fun navigateUserOrElse(orElseCallback: () -> Unit) {
        this.getDynamicLink { isReferral, deepLink ->
            if (isReferral) {
                deepLink?.apply {
                    // The code is the first path segment: a link ending in /ABC123 yields ABC123.
                    // If the link has no path, the first segment of the raw intent data is tried.
                    var referCode = pathSegments.getOrNull(0)
                    if (referCode == null)
                        referCode = intent.data?.pathSegments?.getOrNull(0)
                    // Nothing is saved when neither source has a segment, and navigation still
                    // goes ahead.
                    referCode?.apply {
                        prefUtils.saveLastReferral(this)
                    }

                }
                navigateUser(orElseCallback)
            } else
                orElseCallback()
        }
    }

    fun navigateUser(orElseCallback: () -> Unit) {
        // Both branches run orElseCallback, so the callback is reached whatever the login state.
        if (!prefUtils.isUserLoggedIn && prefUtils.userDetails == null) {
            orElseCallback()
        } else {
            orElseCallback()
        }
    }
}
