/*
 * Splash-layout activity that, unless navigateUserOrElse deals with the user first, waits 100 ms
 * and then runs the app-version check followed by the system-language check. It then sets the
 * global dynamic-language flag and, after another second, routes the user through
 * UserNavigationHelper.
 */
package com.beltavik.app.modules.splash.view

import android.os.Handler
import android.view.View

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.databinding.ActivitySplashBinding
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.referal.view.BaseReferralActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.splash.viewmodel.SplashViewModel

import org.koin.android.ext.android.inject

class FalconDeepLinkActivity :
    BaseReferralActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    val viewModel: SplashViewModel by inject()
    override fun onClick(v: View) {}
    override fun init(): Boolean {

        ConfigurationManager.configurations
        navigateUserOrElse {
            binding.root.postDelayed({
                viewModel.checkAppVersionApi(binding.root) {
                    viewModel.checkSystemLanguage(binding.root) {
                        // Dynamic language is on exactly when the stored system-language
                        // preference is off.
                        MyApp.IS_DYNAMIC_LANGUAGE = !prefUtils.isSystemLanguage
                        startNextActivity()
                    }
                }
            }, 100)
        }

        return false
    }

    override fun closeActivity() {}
    val DELAY: Long = 1000
    /**
     * Waits DELAY (1000 ms) before navigating, and sets verifyMobile to false in the navigation
     * options.
     */
    private fun startNextActivity() {

        Handler().postDelayed({
            UserNavigationHelper.navigateUser(
                prefUtils, this, UserNavigationHelper.Options().apply {
                    verifyMobile = false
                }
            )
        }, DELAY)
    }
}
