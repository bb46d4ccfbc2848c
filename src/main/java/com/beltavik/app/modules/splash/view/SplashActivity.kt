/*
 * Runs the splash screen: it loads configurations, then runs a delayed chain of splash tasks
 * inside the fallback block given to navigateUserOrElse. The chain asks the view model for the app
 * version check and then the system language check, and ends in navigation through
 * UserNavigationHelper. Each step starts only from the previous step's continuation, so the
 * language check waits for the version check. The helpers below build a regular polygon path, add
 * up a view's offsets relative to the root view, and style a label with a bold asset font.
 */
package com.beltavik.app.modules.splash.view

import android.graphics.Path
import android.graphics.Typeface
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.databinding.ActivitySplashBinding
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.referal.view.BaseReferralActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.splash.viewmodel.SplashViewModel
import org.koin.android.ext.android.inject

/*
General Splash Activity to perform Small tasks during splash
 */
class SplashActivity : BaseReferralActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    val viewModel: SplashViewModel by inject()
    val DELAY: Long = 1000

    override fun closeActivity() {
    }

    override fun init(): Boolean {
        ConfigurationManager.getConfigurations()

        // The dynamic-language flag is set before startNextActivity, so it is already in place
        // when the next screen is opened.
        navigateUserOrElse {
         binding.root.postDelayed({
                viewModel.checkAppVersionApi(binding.root) {
                    viewModel.checkSystemLanguage(binding.root) {
                        MyApp.IS_DYNAMIC_LANGUAGE = !prefUtils.isSystemLanguage()
                        startNextActivity()
                    }
                }
            }, 1000)
        }

        return false
    }

    /**
     * Places sides vertices evenly on a circle of the given radius centred at the origin, starting
     * at (radius, 0); for example, sides 4 and radius 10 gives an angle of π/2 and points near
     * (10,0), (0,10), (-10,0), (0,-10).
     */
    fun createPath(sides: Int, radius: Float): Path {
        val path = Path()
        val angle = 2.0 * Math.PI / sides

        path.moveTo(
            (radius * Math.cos(0.0)).toFloat() + 0, (radius * Math.sin(0.0)).toFloat() + 0
        )

        for (i in 1 until sides) {
            val cx = (radius * Math.cos(i * angle)).toFloat() + 0
            val cy = (radius * Math.sin(i * angle)).toFloat() + 0
            Log.e("LoginActivity", "cx={$cx}")
            Log.e("LoginActivity", "cy={$cy}")
            path.lineTo(
                (radius * Math.cos(i * angle)).toFloat() + 0,
                (radius * Math.sin(i * angle)).toFloat() + 0
            )
        }
        // Closing adds the last edge back to the first vertex.
        path.close()
        return path
    }

    /**
     * Adds each ancestor's left offset until the parent is the root view; for example, left 5
     * inside a parent at left 20 whose parent is the root gives 25.
     */
    private fun getRelativeLeft(myView: View): Int {
        return if (myView.parent === myView.rootView)
            myView.left
        else
            myView.left + getRelativeLeft(myView.parent as View)
    }

    private fun getRelativeTop(myView: View): Int {
        return if (myView.parent === myView.rootView)
            myView.top
        else
            myView.top + getRelativeTop(myView.parent as View)
    }

    private fun getSpannableText(): Spannable {
        val text = SpannableStringBuilder(getString(R.string.lbl_power_by_any, getString(R.string.lbl_coruscate)))
        // The bold span runs from the last occurrence of the label to the end of the text.
        text.setSpan(
            CustomTypefaceSpan(Typeface.createFromAsset(this.assets, "fonts/bold.ttf")),
            text.lastIndexOf(getString(R.string.lbl_coruscate)),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }


    /**
     * This waits DELAY (1000 ms) on top of the 1000 ms wait in init, plus the time the API calls
     * take.
     */
    internal fun startNextActivity() {
        Handler().postDelayed({
            UserNavigationHelper.navigateUser(prefUtils, this, UserNavigationHelper.Options().apply { verifyMobile = false })
        }, DELAY)
    }

    override fun onClick(v: View) {
    }

    private fun moveScooterAnim() {
    }
}
