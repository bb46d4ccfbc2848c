/*
 * A bottom action bar that passes taps on its QR, location, warning and filter controls to a
 * FindRideAction listener. The group-ride button only shows a message. show() and hide() slide the
 * view vertically by animating translationY between 0 and its measured height, and report the new
 * state to the visibility callback. In the layout editor, init inflates the layout without
 * creating the binding, so the listeners are not attached there.
 */
package com.beltavik.app.modules.findride.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.beltavik.app.R
import com.beltavik.app.databinding.ItemFindRideActionsBinding
import com.beltavik.baselibrary.extensions.showMessage

class FindRideActionView : FrameLayout {

    private lateinit var binding: ItemFindRideActionsBinding
    private var actions: FindRideAction? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        if (isInEditMode) {
            inflate(context, R.layout.item_find_ride_actions, this)
            return
        }
        binding = ItemFindRideActionsBinding.inflate(LayoutInflater.from(context), this, true)

        binding.layoutQr.setOnClickListener {
            actions?.onQrScan()
        }
        binding.imgLocation.setOnClickListener {
            actions?.onLocation()
        }
        binding.imgWarning.setOnClickListener {
            actions?.onIssueRaise()
        }
        binding.imgFilter.setOnClickListener {
            actions?.onFilter()
        }
        binding.btnGroupRide.setOnClickListener {
            binding.root.showMessage("", binding.root.context.getString(R.string.lbl_coming_soon))
        }
    }

    interface FindRideAction {
        fun onQrScan()
        fun onLocation()
        fun onFilter()
        fun onIssueRaise()
    }

    fun getActions(): FindRideAction? {
        return actions
    }

    fun setActions(actions: FindRideAction?) {
        this.actions = actions
    }

    fun showFilter(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the other controls do not shift.
        binding.imgFilter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setVisiblityCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    val isHidden: Boolean get() {
        // This is also true partway through either animation, because any non-zero offset counts
        // as hidden.
        return translationY != 0f && visibility == View.VISIBLE
    }

    fun show() {
        // Cancelling first stops an unfinished slide from fighting the new one over translationY.
        // The new slide starts from the full height, not from the current offset. If the view has
        // not been measured yet, the height is 0 and the view does not move.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(measuredHeight.toFloat(), 0f)
        animator?.addUpdateListener {
            translationY = it.animatedValue as Float
        }
        animator?.duration = 500
        animator?.start()
        // The callback fires when the animation starts, not when it ends.
        callback?.invoke(true)
    }

    fun hide() {
        animator?.cancel()
        // The hide slide runs for 100 ms, against 500 ms for show, so hiding is quicker than
        // revealing.
        animator = ValueAnimator.ofFloat(0f, measuredHeight.toFloat())
        animator?.addUpdateListener {
            translationY = it.animatedValue as Float
        }
        animator?.duration = 100
        animator?.start()
        callback?.invoke(false)
    }
}
