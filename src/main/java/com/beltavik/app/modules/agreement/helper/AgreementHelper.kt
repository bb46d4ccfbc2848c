/*
 * navigateUser opens WebViewFragment in accept mode under REQUEST_AGREEMENT, passing the page code
 * and a title. The accepting screen calls setAcceptResultAndFinish, which returns RESULT_OK with
 * the code under EXTRA_ACCEPTED_CODE. The opener's result handler should match REQUEST_AGREEMENT
 * and read that extra.
 */
package com.beltavik.app.modules.agreement.helper

import android.app.Activity
import android.content.Intent
import org.jetbrains.anko.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.webview.view.WebViewFragment

/** Opens a static page to be accepted, and hands the acceptance back to the opener. */
object AgreementHelper {
    const val REQUEST_AGREEMENT = 1301
    const val EXTRA_ACCEPTED_CODE = "acceptedCode"

    fun navigateUser(fragment: Fragment, code: String, titleRes: Int) {
        UserNavigationHelper.openFragment(
            fragment, WebViewFragment::class.java, REQUEST_AGREEMENT,
            bundleOf(
                WebViewFragment.EXTRA_LOAD_WITH_CODE to code,
                WebViewFragment.EXTRA_IS_FOR_ACCEPT to true,
                "title" to fragment.getString(titleRes)
            )
        )
    }

    fun setAcceptResultAndFinish(activity: FragmentActivity?, code: String) {
        // With a null activity, as after detaching, neither the result nor the finish happens.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ACCEPTED_CODE, code))
        activity?.finish()
    }
}
