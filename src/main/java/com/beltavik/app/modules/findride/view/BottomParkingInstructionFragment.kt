/*
 * Presents four parking instruction slides in a bottom sheet and runs an action supplied by the
 * caller when the user confirms. showParkingInstructions places this fragment in the host
 * activity's bottom sheet container, stores the callback and the info flag, then shows the sheet.
 * init builds the slides, wires the pager and labels the confirm button from that flag. Pressing
 * the button runs the callback first and then hides the sheet.
 */
package com.beltavik.app.modules.findride.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.base.ViewPagerAdapter
import com.beltavik.app.databinding.DialogParkingInstractionsBinding
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction

class BottomParkingInstructionFragment :
    BaseFragment<DialogParkingInstractionsBinding>(R.layout.dialog_parking_instractions) {

    /**
     * Set by showParkingInstructions; if it stays null, the confirm button only hides the sheet.
     */
    var onProcess: (() -> Unit)? = null

    /**
     * It is read only once, in init, so changing it after init has run does not relabel the
     * button.
     */
    var isForInfo = false
    override fun init(): Boolean {

        fun label(id: Int) = binding.root.context.getString(id)
        // The four slides are built in display order. Each pairs a drawable with its label and an
        // empty third value, and all are then switched to the small-icon style.
        val list: ArrayList<InstructionModel> = arrayListOf()
        list.add(
            InstructionModel(
                R.drawable.ag_parking_instruction_1,
                label(R.string.lbl_parking_instruction_1),
                ""
            )
        )
        list.add(
            InstructionModel(
                R.drawable.ag_parking_instruction_2,
                label(R.string.lbl_parking_instruction_2),
                ""
            )
        )
        list.add(
            InstructionModel(
                R.drawable.ag_parking_instruction_3,
                label(R.string.lbl_parking_instruction_3),
                ""
            )
        )
        list.add(
            InstructionModel(
                R.drawable.ag_parking_instruction_4,
                label(R.string.lbl_parking_instruction_4),
                ""
            )
        )
        list.forEach {
            it.showSmallIcon = true
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selecting the first page puts the parking instruction title back on the sheet's
            // container. Every step is null-safe, so nothing happens when the activity is not a
            // BottomSheetFragmentAction or its container binding is absent.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    (activity as? BottomSheetFragmentAction)?.bottomsheetContainer?.binding?.container?.setTitle(
                        binding.root.context.getString(R.string.lbl_parking_instruction)
                    )
                }
            }
        })
        // All four slides go into one RowPagerInstructionFragment, so the pager adapter gets a
        // single page that holds the whole list.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager).apply {
            addFragment(RowPagerInstructionFragment().apply { submitList(list) }, "")
        }

        if (isForInfo)
            binding.btnCheckComplete.text = MyApp.instance.getString(R.string.lbl_understood)

        // The callback runs before the sheet is hidden. If the activity is not a
        // BottomSheetFragmentAction, the callback still runs but nothing is hidden.
        binding.btnCheckComplete.setOnClickListener {
            onProcess?.invoke()
            (activity as? BottomSheetFragmentAction)?.bottomsheetContainer?.hide()
        }
        return false
    }

    override fun setToolbar(): ToolbarItem? = null
    override fun onClick(v: View) {
    }


    /**
     * Does nothing unless the activity implements BottomSheetFragmentAction. That activity must
     * also be an AppCompatActivity, because the casts to AppCompatActivity and Context below are
     * unchecked and throw otherwise. The sheet is set up with no dialog close button and cannot be
     * cancelled.
     */
    fun showParkingInstructions(isForInfo: Boolean = false,activity: FragmentActivity, onProcess: () -> Unit) {
        (activity as? BottomSheetFragmentAction)?.let { fragmentAction ->
            fragmentAction.bottomsheetContainer.setBottomSheet(
                (fragmentAction as AppCompatActivity).supportFragmentManager,
                this,
                fragmentAction.getString(R.string.lbl_parking_instruction),
                showDialogClose = false,
                showYellowCornersBg = false,
                ContextCompat.getColor((fragmentAction as Context), R.color.black),
                isToolbarCloseVisible = true,
                cancellable = false,
                Gravity.START
            )
            // Both fields are assigned after setBottomSheet but before show(). isForInfo must
            // already hold the caller's value when init reads it.
            this@BottomParkingInstructionFragment.onProcess = onProcess
            this@BottomParkingInstructionFragment.isForInfo = isForInfo
            fragmentAction.bottomsheetContainer.show()
        }
    }
}
