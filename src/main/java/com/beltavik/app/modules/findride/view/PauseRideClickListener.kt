package com.beltavik.app.modules.findride.view

import android.view.View
import androidx.fragment.app.FragmentActivity

internal class PauseRideClickListener(
    private val context: FragmentActivity,
    private val fragment: FindRideFragment,
    private val isPause: Boolean
) : View.OnClickListener {
    constructor(context: FragmentActivity, timer: TimerInteractions) : this(context, timer.fragment, true)

    /**
     * True requests a pause (TimerInteractions' confirm dialog); false resumes (the retry after a
     * failed resume).
     */
    override fun onClick(v: View?) {
        fragment.viewModel.pauseRide(context, fragment, isPause)
    }
}
