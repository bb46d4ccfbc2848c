package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.fragment.app.FragmentActivity

internal class PauseRideClickListener(private val context: FragmentActivity, private val fragment: FindRideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Forwards the click to the view model, and the clicked view is not used.
        fragment.viewModel.pauseRide(context, fragment, false)
    }
}
