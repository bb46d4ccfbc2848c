/*
 * Shows a scooter reservation panel that runs in two phases: a locking phase, where a progress bar
 * fills over 2.5 seconds, and a reserve phase, where a countdown TimerManager runs and each tick
 * writes the remaining time into the bound ReservationTimerModel. startTimer loads the initial
 * value and picks the phase, and updateStatus switches between them. When the locking animator
 * ends, it moves the view into the reserve phase. Button taps and the countdown's finish are
 * passed to the Actions listener. Call setModel before startTimer, so that the torch visibility
 * and the QR scooter item are read from a bound model.
 */
package com.beltavik.app.modules.findride.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltavik.app.R
import com.beltavik.app.databinding.LayoutReservationTimerBinding
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.findride.model.ReservationTimerModel
import com.beltavik.app.modules.findride.model.TimerManager
import com.beltavik.app.modules.splash.view.SimpleAnimatorListener
import com.beltavik.baselibrary.custom.alert.GeneralDialog

class ScooterReservationView : ConstraintLayout {
    companion object {
        /**
         * With status 1, updateStatus plays the locking animation; with status 2, it shows the
         * reserved state and runs the countdown.
         */
        val STATUS_LOCKING = 1
        val STATUS_RESERVE = 2
    }

    /**
     * The one countdown shared by the init callbacks, updateStatus, startTimer and stopTimer.
     */
    private val mTimer = TimerManager(TimerManager.TYPE_COUNT_DOWN)

    /**
     * Holds the current locking animator so that a later call can remove its listeners and cancel
     * it.
     */
    private var valAnimator: ValueAnimator? = null

    private var currStatus = STATUS_LOCKING

    interface Actions {
        fun onFinish()
        fun onCancel()
        fun onAlarm()
        fun onQrClick(scooterItem: ScooterItem?)
        fun onBuz()
        fun onTorch()
    }

    /**
     * Must be assigned before the unlock button is tapped, because that click handler calls it
     * without an isInitialized check.
     */
    lateinit var actionListener: Actions

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private lateinit var binding: LayoutReservationTimerBinding

    private fun init() {
        // In the layout editor preview, only the layout is inflated; binding and the timer
        // callbacks stay unset.
        if (isInEditMode) {
            inflate(context, R.layout.layout_reservation_timer, this)
            return
        }
        mTimer.setTickCallBack {
            // Does nothing while no model is bound.
            binding.reservationTimerModel?.setRemainingTime(mTimer.timerValue)
        }
        mTimer.setCountDownFinishCallBack {
            // onFinish fires only when the callback's flag is true and a listener has been
            // assigned.
            if (it && ::actionListener.isInitialized) {
                actionListener.onFinish()
            }
        }

        // Passing true attaches the inflated layout as a child of this view.
        binding = LayoutReservationTimerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


        binding.btnUnlock.setOnClickListener {
            actionListener.onQrClick(binding.reservationTimerModel?.scooterItem)
        }
        binding.imgRing.setOnClickListener {
            if (::actionListener.isInitialized) {
                actionListener.onBuz()
            }
        }
        binding.imgTorch.setOnClickListener {
            if (::actionListener.isInitialized) {
                actionListener.onTorch()
            }
        }


        binding.btnCancel.setOnClickListener {
            // Cancelling needs confirmation; only the OK button forwards onCancel.
            GeneralDialog(context)
                .setNegativeButton(context.getString(R.string.lbl_cancel), null)
                .setPositiveButton(R.string.lbl_ok, View.OnClickListener {
                    if (::actionListener.isInitialized) {
                        actionListener.onCancel()
                    }
                })
                .setMessage(R.string.msg_user_cancel_reservation)
                .show()
        }
    }


    val isTimeFinished: Boolean
        get() = mTimer.isTimeFinished

    /**
     * Any status value other than the two constants is stored but changes nothing on screen.
     */
    fun updateStatus(currStatus: Int) {
        this.currStatus = currStatus
        if (this.currStatus == STATUS_LOCKING) {
            binding.imgStatus.setImageResource(R.drawable.ag_password)
            if (valAnimator != null) {
                // Cancel any earlier locking animation so that two animators never drive the
                // progress bar at the same time; its end listener goes first, so the cancel does
                // not start the countdown.
                valAnimator?.removeAllListeners()
                valAnimator?.cancel()
            }
            // The default accelerate-decelerate interpolator is symmetric, so the bar reaches 50
            // at 1250 ms of the 2500 ms run.
            valAnimator = ValueAnimator.ofInt(0, 100)

            valAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    binding.progressBar.progress = animator.animatedValue as Int
                }
            })
            valAnimator?.duration = 2500

            valAnimator?.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // This call hands over from the locking phase to the countdown; it is skipped
                    // when the listeners were removed before cancelling.
                    updateStatus(STATUS_RESERVE)
                }
            })
            valAnimator?.start()
        } else if (this.currStatus == STATUS_RESERVE) {
            binding.imgStatus.setImageResource(R.drawable.ag_ic_reserve_scooter)
            binding.progressBar.setProgress(100)
            // The countdown runs from the value that startTimer set.
            mTimer.startTimer()
        }
    }

    /**
     * The panel grows from 20% scale to full size and full alpha over 500 ms, and then the
     * callback runs; setListener replaces any listener left on the root's animator by
     * hideWithAnim.
     */
    fun showWithAnim(onCompleteAnim: () -> (Unit)) {
        visibility = View.VISIBLE
        binding.root.scaleX = 0.2f
        binding.root.scaleY = 0.2f
        binding.root.animate().scaleX(1f).scaleY(1f).alpha(1f)
            .setListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    onCompleteAnim()
                }
            })
            .setDuration(500).start()
    }


    fun hideWithAnim() {
        // Scale stays at 1 and the panel fades to half alpha before turning INVISIBLE, so it keeps
        // its layout space, unlike hide(); alpha stays at 0.5 until showWithAnim brings it back to
        // 1.
        binding.root.animate().scaleX(1f).scaleY(1f).alpha(0.5f)
            .setDuration(500)
            .setListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                }
            })
            .start()
    }

    fun setModel(model: ReservationTimerModel) {
        binding.reservationTimerModel = model
    }

    fun getModel(): ReservationTimerModel? {
        return binding.reservationTimerModel
    }

    fun hide() {
        visibility = View.GONE
    }

    fun startTimer(initialValue: Long, showUnlockAnim: Boolean) {
        visibility = View.VISIBLE
        // Stops a running countdown, so the new initial value replaces it.
        if (mTimer.isStarted) {
            mTimer.stopTimer()
        }
        mTimer.setTimerValue(initialValue)

        val basicInfo = binding.reservationTimerModel?.scooterItem?.basicInfo

        // The torch button is hidden for manually locked vehicles
        binding.imgTorch.visibility = if (basicInfo?.isManualLockVehicle == true) View.GONE else View.VISIBLE

        // With true, the countdown waits for the 2.5-second locking animation; with false, it
        // starts at once.
        if (showUnlockAnim) {
            updateStatus(STATUS_LOCKING)
        } else {
            updateStatus(STATUS_RESERVE)
        }
    }

    fun stopTimer() {
        // A locking animation still running would start the countdown when it ends.
        valAnimator?.removeAllListeners()
        valAnimator?.cancel()
        // The progress bar and status image are left as they are.
        if (mTimer.isStarted) {
            mTimer.stopTimer()
        }
    }

}
