/*
 * Hosts a bottom sheet whose fragment goes into one of two slots: a styled container with a title
 * bar, close controls and optional positive and negative buttons, or a bare custom slot. Each of
 * the three setup methods sets the useCustomBottomSheet flag and adjusts the container, then calls
 * replaceFragment, which commits the fragment into the slot that the flag picks. show and hide
 * read the same flag. They toggle visibility at once for the custom slot, or slide and fade the
 * styled one. Call a setup method before show, because the flag decides both where the fragment
 * lands and how the sheet appears.
 */
package com.beltavik.baselibrary.custom.bottomsheet.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltavik.baselibrary.R
import com.beltavik.baselibrary.databinding.CustomBottomsheetContainerBinding
import com.beltavik.baselibrary.extensions.hideKeyboard
import org.jetbrains.anko.bundleOf

class CustomBottomSheetContainer : FrameLayout {
    /**
     * Optional. When set, show lifts the sheet by this view's measured height plus its vertical
     * margins, so an anchor that has not been measured yet adds only its margins.
     */
    lateinit var anchorView: View
    /**
     * Set by whichever setup method ran last, and read by replaceFragment, hide and show.
     */
    var useCustomBottomSheet = false
    lateinit var binding: CustomBottomsheetContainerBinding

    /**
     * All four constructors end in init, so binding is inflated before any other member is used.
     */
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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes a child of this view, and
        // binding.root is that child.
        binding = CustomBottomsheetContainerBinding.inflate(LayoutInflater.from(context), this, true)
        // This is the default close handler. setBottomSheet and showBottomDialog replace it with
        // their own.
        binding.container.titleView.btnClose.setOnClickListener {
            hide()
        }
    }

    fun setCustomBottomsheet(fragmentManager: FragmentManager, fragment: Fragment) {
        useCustomBottomSheet = true
        // The styled container stays gone until the styled branch of show makes it visible again.
        binding.container.root.visibility = View.GONE
        replaceFragment(fragmentManager, fragment, fragment::class.java.name)
    }

    fun setBottomSheet(
        supportFragmentManager: FragmentManager,
        fragment: Fragment,
        title: String?,
        showDialogClose: Boolean = false,
        showYellowCornersBg: Boolean = true,
        titleColorRes: Int = ContextCompat.getColor(context, R.color.primaryText),
        isToolbarCloseVisible: Boolean = false,
        cancellable: Boolean = true,
        titleGravity: Int = Gravity.CENTER,
    ) {
        // The value goes straight to setTextColor, so it must be a resolved color int, like the
        // default from ContextCompat.getColor.
        binding.container.titleView.titleTextView.setTextColor(titleColorRes)
        useCustomBottomSheet = false
        binding.container.setTitle(title)
        binding.container.titleView.titleTextView.gravity = titleGravity
        binding.container.setShowYellowCornersBg(showYellowCornersBg)
        binding.container.setVisibleBottomButton(false)
        binding.container.setVisibleClose(isToolbarCloseVisible)
        // This button hides itself after hiding the sheet, so it stays gone until a later call
        // passes showDialogClose as true.
        binding.imgDialogClose.visibility = if (showDialogClose) View.VISIBLE else View.GONE
        binding.imgDialogClose.setOnClickListener {
            hide()
            binding.imgDialogClose.visibility = View.GONE
        }
        // The title doubles as the fragment tag, and a null title gives an empty tag.
        replaceFragment(supportFragmentManager, fragment, title ?: "")

        // This restores only the title, the toolbar close visibility and the title color. Gravity,
        // the corner background and the dialog close button keep the last values set.
        fun resetDefaults() {
            binding.container.setTitle("")
            binding.container.setVisibleClose(false)
            binding.container.titleView.titleTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryText
                )
            )
        }

        // This replaces init's close handler, so closing also resets the title bar.
        binding.container.titleView.btnClose.setOnClickListener {
            hide()
            resetDefaults()
        }

        // Setting a click listener makes the root clickable, so taps on it are consumed even when
        // cancellable is false. They just do nothing in that case.
        binding.root.setOnClickListener {
            if (cancellable) {
                hide()
                resetDefaults()
            }
        }
    }

    fun showBottomDialog(
        title: String?,
        msg: String?,
        positiveActionText: String,
        negativeActionText: String,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)? = null,
        colorPositive: Int = ContextCompat.getColor(context, R.color.activityBgColor),
        colorNegative: Int = ContextCompat.getColor(context, R.color.activityBgColor),
        supportFragmentManager: FragmentManager?,
        frag: Fragment? = null,
        isToolbarCloseVisible: Boolean = false
    ) {
        useCustomBottomSheet = false
        binding.container.setTitle(title)
        binding.container.setNegativeButtonText(negativeActionText)
        binding.container.setPositiveButtonText(positiveActionText)
        binding.container.setVisibleBottomButton(true)
        binding.container.setShowYellowCornersBg(false)
        binding.container.setVisibleClose(isToolbarCloseVisible)

        binding.container.btnPositive.setTextColor(colorPositive)
        binding.container.btnPositive.setOnClickListener {
            // When a callback is given, the sheet is not hidden, so the callback must call hide
            // itself.
            if (positiveAction == null) hide() else positiveAction()
        }
        binding.container.btnNegative.setTextColor(colorNegative)
        binding.container.btnNegative.setOnClickListener {
            if (negativeAction == null) hide() else negativeAction()
        }
        val t = title ?: ""
        // Without frag, msg is passed to a new BottomMsgFragment under the key "msgTxt". msg may
        // be null.
        val fragment = if (frag == null) {
            BottomMsgFragment().apply {
                arguments = bundleOf("msgTxt" to msg)
            }
        } else frag
        // With a null manager, nothing is committed and the previous fragment stays in the slot.
        if (supportFragmentManager != null)
            replaceFragment(supportFragmentManager, fragment, t)
        binding.container.titleView.btnClose.setOnClickListener { hide() }

        // Unlike setBottomSheet, a tap on the root here always dismisses and does not reset the
        // title bar.
        binding.root.setOnClickListener {
            hide()
        }
    }

     fun replaceFragment(
        supportFragmentManager: FragmentManager,
        fragment: Fragment,
        title: String
    ) {
        // commit is asynchronous, so the fragment appears once the transaction runs, not when this
        // returns.
        supportFragmentManager.beginTransaction().replace(
            if (useCustomBottomSheet) R.id.customContainer else binding.container.bottomSheet.id,
            fragment, title
        ).commit()
    }


    fun hide() {
        // The keyboard is hidden first so it does not stay open over a dismissed sheet.
        binding.root.hideKeyboard()
        if (useCustomBottomSheet) {
            // Alpha is set to 0 here and reset to 1 in show, matching the styled path's fade.
            binding.root.alpha = 0f
            binding.root.visibility = View.GONE
            binding.root.requestLayout()
        } else {
            // The container slides out over 200 ms while the root fades over 250 ms. GONE is set
            // only when the fade ends, so viewVisible stays true until then.
            binding.customContainer.visibility = View.GONE
            val topDown = AnimationUtils.loadAnimation(context, R.anim.slide_out_up)
            topDown.duration = 200
            binding.container.root.startAnimation(topDown)
            binding.root.animate()
                .setDuration(250)
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.root.visibility = View.GONE
                    }
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
            binding.root.requestLayout()
        }
    }

    /**
     * This returns true while hide's fade-out is still running.
     */
    fun viewVisible(): Boolean {
        return binding.root.visibility == View.VISIBLE
    }

    /**
     * Here is a worked example. For an anchor measured at 120 px with a top margin of 8 and a
     * bottom margin of 16, the sheet gets a bottom margin of 144.
     */
    fun show() {
        if (useCustomBottomSheet) {
            binding.root.visibility = View.VISIBLE
            binding.root.alpha = 1f
            binding.customContainer.visibility = View.VISIBLE
            binding.root.requestLayout()
        } else {
            // A custom sheet shown before left the regular content hidden.
            binding.container.root.visibility = View.VISIBLE
            // Keep the sheet above the anchor view, including its vertical margins
            if (::anchorView.isInitialized) {
                (binding.root.layoutParams as LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    anchorView.measuredHeight + ((anchorView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) +
                            ((anchorView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                )
            } else {
                (binding.root.layoutParams as LayoutParams).setMargins(0, 0, 0, 0)
            }
            // The fade-in runs only from GONE. setListener(null) drops hide's listener, which
            // otherwise would set GONE again when this fade ends.
            if (binding.root.visibility == View.GONE) {
                binding.root.visibility = View.VISIBLE
                binding.root.animate().setDuration(250).setListener(null).alpha(1f).start()
                binding.root.requestLayout()
            }
            // The slide-in plays on every call, even when the sheet is already visible.
            val topDown = AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
            topDown.duration = 200
            binding.container.root.startAnimation(topDown)
        }
    }
}
