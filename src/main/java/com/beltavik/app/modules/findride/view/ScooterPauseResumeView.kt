package com.beltavik.app.modules.findride.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.beltavik.app.databinding.LayoutPauseTimerBinding
import com.beltavik.app.modules.findride.model.TimerManager

/**
 * The pause countdown under the ride timer (layout_pause_timer): counts down to the end of the
 * allowed pause and calls the finish callback with true when it runs out.
 */
class ScooterPauseResumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPauseTimerBinding.inflate(LayoutInflater.from(context), this, true)
    private val mTimer = TimerManager(TimerManager.TYPE_COUNT_DOWN).apply {
        tickCallBack = { binding.txtPauseTime.text = timerVal.get() ?: "" }
    }

    fun setFinishCallback(callback: (Boolean) -> Unit) {
        mTimer.setCountDownFinishCallBack(callback)
    }

    /** Shows the view and counts down to [pauseEndTime] (epoch millis). */
    fun startTimer(pauseEndTime: Long) {
        visibility = View.VISIBLE
        mTimer.setTimerValue(pauseEndTime)
        mTimer.startTimer()
    }

    fun stopTimer() {
        mTimer.stopTimer()
    }

    fun hide() {
        visibility = View.GONE
    }
}
