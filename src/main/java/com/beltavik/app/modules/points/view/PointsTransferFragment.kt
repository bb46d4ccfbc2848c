/*
 * Runs a step-by-step points transfer screen whose state lives in PointsTransferVM's observable
 * flags isMatchFound, isTransferStarted and isTransferFinish, which the bound layout reads. init
 * makes the fragment the click listener and binds the view model. Each tap on imgContinue moves
 * one step forward: the first tap reveals the match and switches the input to numbers, and the
 * second fades in the transfer row. Tapping llTransfer marks the transfer finished and pops in a
 * check mark, and btnContinue closes the activity. No request is started here, so the callbacks
 * only show a failure message.
 */
package com.beltavik.app.modules.points.view

import android.text.InputType
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.databinding.FragmentTransferPointsBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.points.viewmodel.PointsTransferVM
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toSentenceCase
import org.koin.android.ext.android.inject

class PointsTransferFragment : BaseFragment<FragmentTransferPointsBinding>(R.layout.fragment_transfer_points),
        ApiViewModelCallback {

    val viewModel by inject<PointsTransferVM>()

    override fun init(): Boolean {
        viewModel.setClickListener(this)
        viewModel.inputTextHint.set(getString(R.string.lbl_enter_here))
        // The hint is set before binding, so the first render already shows it.
        binding.viewModel = viewModel


        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgContinue -> {
                // The flags are checked in order, so a tap runs at most one step. Once both flags
                // are true, further taps on imgContinue do nothing.
                if (!viewModel.isMatchFound.get()) {
                    animateLeftCircle()
                    animateRightCircle()
                    viewModel.isMatchFound.set(true)
                    viewModel.msgTransfer.set(getString(R.string.msg_transfer_reward_to, "Sam Taylor"))
                    viewModel.inputTextHint.set(getString(R.string.lbl_enter_reward_points))
                    // From this point the field accepts only digits, because it now asks for a
                    // number of points.
                    binding.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                } else if (!viewModel.isTransferStarted.get()) {
                    animateTransfer()
                    viewModel.msgNumberOfPoints.set(getString(R.string.msg_number_of_reward_points, "50"))
                    viewModel.isTransferStarted.set(true)
                }
            }
            R.id.btnContinue -> activity?.finishWithTransition()
            R.id.llTransfer -> {
                viewModel.isTransferStarted.set(false)
                viewModel.isTransferFinish.set(true)
                // The check mark starts at zero size and 100 pixels lower, then grows to full size
                // and rises into place over 300 ms.
                binding.imageViewCheck.scaleX = 0f
                binding.imageViewCheck.scaleY = 0f
                binding.imageViewCheck.translationY = 100f
                binding.imageViewCheck.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .translationY(0f)
                        .setDuration(300)
                        .start()
            }
        }

    }

    /**
     * circleView2 starts collapsed and 500 pixels to the left, then grows and slides into place
     * over 500 ms with ease-in-out timing. animateRightCircle mirrors this for circleView3,
     * starting 500 pixels to the right.
     */
    private fun animateLeftCircle() {
        binding.circleView2.scaleX = 0f
        binding.circleView2.scaleY = 0f
        binding.circleView2.translationX = -500f
        binding.circleView2.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationX(0f)
                .setDuration(500)
                .start()
    }

    private fun animateRightCircle() {
        binding.circleView3.scaleX = 0f
        binding.circleView3.scaleY = 0f
        binding.circleView3.translationX = 500f
        binding.circleView3.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationX(0f)
                .setDuration(500)
                .start()
    }

    private fun animateTransfer() {
        // Alpha is reset to 0 first, so the fade always starts from invisible.
        binding.llTransfer.alpha = 0f
        binding.llTransfer.animate()
                .alpha(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(500)
                .start()
    }

    override fun onCallSuccess(type: Int, message: String?) {

    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // The binding is touched only while the fragment is added and not detached. A null message
        // shows nothing.
        if (isAdded && !isDetached) {
            message?.let {
                // The message appears as an alert on the fragment's root view.
                binding.root.showMessage("", message, DisplayType.ALERT)
            }
        }
    }

    override fun setToolbar(): ToolbarItem? {
        // Mutates the shared toolbar item in place.
        viewModel.toolbarItem.value.title = getString(R.string.lbl_transfer_point).toSentenceCase()
        viewModel.toolbarItem.value.leftImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        return viewModel.toolbarItem.value
    }
}
