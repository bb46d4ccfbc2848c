/*
 * Callable that starts MainActivity from the given activity, so callers can pass it wherever a ()
 * -> Unit is expected.
 */
package com.beltavik.app.modules.signin.helper

import androidx.fragment.app.FragmentActivity
import com.beltavik.app.modules.main.view.MainActivity
import org.jetbrains.anko.intentFor

internal class OpenMainActivity(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.intentFor<MainActivity>())
    }
}
