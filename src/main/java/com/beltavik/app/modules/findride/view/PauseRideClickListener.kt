package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.fragment.app.FragmentActivity

internal class PauseRideClickListener(
    private val context: FragmentActivity,
    private val timer: TimerInteractions
) : View.OnClickListener {
    /**
     * True requests a pause; TimerInteractions.onResume passes false to resume.
     */
    override fun onClick(v: View?) {
        timer.fragment.viewModel.pauseRide(context, timer.fragment, true)
    }
}
