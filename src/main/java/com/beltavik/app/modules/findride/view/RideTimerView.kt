/*
 * Shows an in-ride panel with a count-up ride timer, pause and end-ride buttons and a promo code
 * section, and passes user actions to a TimerViewInteractions callback that the host must assign
 * first. The host binds the vehicle with showDetails, then calls startTimer to restore elapsed and
 * paused time. A paused ride stops the count-up timer and runs the pause view's own timer from the
 * given start. For vehicles flagged for manual lock, pause and end are forwarded only while
 * lockStatus is true; otherwise a lock dialog appears. Geofencing alerts dim and disable the
 * buttons.
 */
package com.beltavik.app.modules.findride.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltavik.app.R
import com.beltavik.app.databinding.ItemRideTimerBinding
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.findride.model.AlertTypeBoolean
import com.beltavik.app.modules.findride.model.TimerManager
import com.beltavik.app.modules.ridesummary.model.PromoCodeModel

class RideTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTimer = TimerManager(TimerManager.TYPE_COUNT_UP)
    lateinit var activity : Activity

    lateinit var timerViewInteractions: TimerViewInteractions

    /**
     * One listener serves the two buttons and the promo model, so every branch checks the lateinit
     * callback; clicks before it is assigned are silently dropped.
     */
    private val clickListener: OnClickListener = OnClickListener {
        when (it.id) {
            R.id.btnPause ->{
                if(::timerViewInteractions.isInitialized){
                    if(!isPaused){
                        // Manual-lock vehicle that is locked: forward the pause. Manual-lock
                        // vehicle not locked (false or null lockStatus): show the dialog instead.
                        // Any other vehicle: forward the pause.
                        if(checkManualLockAndLockStatusTrue()) timerViewInteractions.onPaused()
                        else if(checkForManualLock()) showLockGifDialog(true)
                        else timerViewInteractions.onPaused()
                    }else{
                        // Resuming only hides the pause view here; isPaused is left for the host
                        // to reset through a later startTimer call.
                        binding.pauseView.hide()
                        timerViewInteractions.onResume()
                    }
                }

            }

            R.id.btnEndRide ->{
                if(::timerViewInteractions.isInitialized){
                    if(checkManualLockAndLockStatusTrue()) timerViewInteractions.onEndRide()
                    else if(checkForManualLock()) showLockGifDialog(false)
                    else timerViewInteractions.onEndRide()
                }

            }

            R.id.lblApplyPromo -> {
                if(::timerViewInteractions.isInitialized)timerViewInteractions.onApplyPromoCode()
            }

            R.id.lblRemove -> {
                if(::timerViewInteractions.isInitialized)timerViewInteractions.onRemovePromoCode()
            }
        }
    }

    // The layout preview only inflates the layout, without data binding
    init {
        if(!isInEditMode) init() else inflate(context, R.layout.item_ride_timer, this)
    }

    private lateinit var binding: ItemRideTimerBinding

    var isPaused = false

    private fun init() {
        binding = ItemRideTimerBinding.inflate(LayoutInflater.from(context), this, true)

        binding.promoCodeModel = PromoCodeModel(view = clickListener).apply {
            // Elvis binds tighter than &&, so missing configs count as false and the section shows
            // only when useDefaultCard is true and offers are active.
            showPromoCode = ConfigurationManager.configurations.configs?.useDefaultCard?:false
                    && ConfigurationManager.isOffersActive


            applied = false
        }

        binding.btnPause.setOnClickListener(clickListener)
        binding.btnEndRide.setOnClickListener(clickListener)

        binding.pauseView.hide()

        binding.pauseView.setFinishCallback {
            if (it) {
                // The pause view reports finish with true, and onFinish is posted with an empty
                // path rather than called inside that callback.
                binding.pauseView.post {
                    if (::timerViewInteractions.isInitialized) timerViewInteractions.onFinish("")
                }
            }
        }

        mTimer.tickCallBack = {
            binding.txtTime.post {
                // Posting defers the text update to the view's message queue; a null timer value
                // is shown as an empty label.
                binding.txtTime.text = mTimer.timerVal.get() ?: ""
            }
        }
    }

    fun showLockGifDialog(tryToPause: Boolean){
        GifMessageDialog(
            context,
            R.drawable.gif_lock,
            context.getString(R.string.lbl_information),
            context.getString(if(tryToPause)R.string.msg_cant_pause_bicycle else R.string.msg_cant_unlock_bicycle),
            {}
        ).show()
    }

    fun showDetails(item: ScooterItem?, haveActivePlan: Boolean) {
        binding.scooterItem = item
        binding.haveActivePlan = haveActivePlan
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setClosingService(isClosing: Boolean) {
        binding.closingServiceViewSpace.visibility = if (isClosing) View.VISIBLE else View.GONE
    }


    fun setActionEnable() {
    }

    fun startTimer(
        startPauseTime: Long,
        initialValue: Long,
        initialPauseTime: Long,
        isPaused: Boolean,
        showAlertGeoFencing: AlertTypeBoolean
    ) {
        mTimer.apply {
            setTimerValue(initialValue)
            setPauseTime(initialPauseTime)
        }.also {
            // Validation runs after both the elapsed and the pause values are set, so it sees the
            // restored pair together.
            it.validateTime()
        }

        this.isPaused = isPaused

        if (isPaused) {
            // The count-up timer is stopped only if it had been started, so a restore straight
            // into pause does not stop an idle timer.
            if (mTimer.isStarted) {
                stopTimer()
            }

            binding.pauseView.let {
                it.startTimer(startPauseTime)
            }

            binding.btnPause.text = context.getString(R.string.lbl_resume_ride)

        } else {
            // Geofencing is checked only on the running path, so a paused ride keeps its current
            // button states and Resume label.
            validateGeoFencing(showAlertGeoFencing)

            mTimer.startTimer()
        }

    }

    private fun enableClick(view: View, isEnable: Boolean) {
        view.isClickable = isEnable
        // Disabled buttons stay visible but drop to 30% opacity.
        view.alpha = if (isEnable) 1f else 0.3f
    }

    fun validateGeoFencing(showAlertGeoFencing: AlertTypeBoolean) {
        // During an alert, pause is always disabled and end ride is allowed only for a
        // scooter-connection alert. Clearing the alert re-enables both buttons, stops and hides
        // the pause timer and restores the Pause label.
        if (showAlertGeoFencing.get()) {
            with(binding.btnPause) {
                enableClick(this, false)
            }

            with(binding.btnEndRide) {
                enableClick(this, showAlertGeoFencing.isScooterConnectionAlert)
            }
        } else {
            with(binding.btnPause) {
                enableClick(this, true)
            }

            with(binding.btnEndRide) {
                enableClick(this, true)
            }

            binding.pauseView.let {
                it.stopTimer()
                it.hide()
            }

            binding.btnPause.text = context.getString(R.string.lbl_pause_ride)
        }
    }

    fun stopTimer() {
        mTimer.stopTimer()
        binding.pauseView.let {
            it.stopTimer()
        }
    }

    fun onPromoCodeApplied(promoCode: String) {
        binding.promoCodeModel?.applied = true
        binding.promoCodeModel?.promoCode = promoCode
    }

    fun onRemovePromoCode() {
        binding.promoCodeModel?.applied = false
        binding.promoCodeModel?.promoCode = ""
    }

    fun checkManualLockAndLockStatusTrue(): Boolean{
        // A null lockStatus counts as unlocked, so this returns false.
        return checkForManualLock() && binding?.scooterItem?.lockStatus ?: false
    }

    fun checkManualLockAndUnlockedStatus(): Boolean{
        // Only an explicit false lockStatus matches, so a null status makes both this check and
        // the locked check return false.
        return checkForManualLock() && binding?.scooterItem?.lockStatus == false
    }

    fun checkForManualLock() : Boolean{
        // A missing item, basicInfo or flag all yield false, which lets pause and end ride go
        // straight to the callback.
        return binding?.scooterItem != null &&  binding?.scooterItem?.basicInfo?.isManualLockVehicle?:false
    }

    /**
     * Callbacks the host implements; onFinish fires only when the pause view finishes, and the
     * others fire from the click listener.
     */
    interface TimerViewInteractions {
        fun onFinish(uploadedPath: String)
        fun onEndRide()
        fun onPaused()
        fun onResume()
        fun onApplyPromoCode()
        fun onRemovePromoCode()

    }
}
