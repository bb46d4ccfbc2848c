/*
 * Click listener that passes a start-ride tap to the fragment's view model, along with the host
 * activity and the fragment.
 */
package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.fragment.app.FragmentActivity

internal class StartRideClickListener(private val context: FragmentActivity, private val fragment: FindRideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.startRide(context, fragment)
    }
}
