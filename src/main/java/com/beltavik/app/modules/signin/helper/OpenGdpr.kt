package com.beltavik.app.modules.signin.helper

import androidx.fragment.app.FragmentActivity
import com.beltavik.app.modules.termsandcondition.view.GDPRFragment

/** Opens the consent screen; like OpenMainActivity it is invoked as a function. */
internal class OpenGdpr(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        UserNavigationHelper.openFragment(activity, GDPRFragment::class.java, builder = FragmentContainerBuilder<Any>().isBackEnable(false))
    }
}
