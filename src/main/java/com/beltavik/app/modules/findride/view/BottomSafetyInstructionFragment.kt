/*
 * Shows a two-page swipeable safety guide inside a bottom sheet owned by the hosting activity. The
 * first page lists hygiene precautions with small icons, and the second page is a pre-ride
 * checklist. init builds both lists and adds a page listener that retitles the sheet and shows the
 * confirm button only on the checklist page. It also makes the pager at least the screen height
 * divided by 1.8. The confirm button closes the sheet only after the checkbox has set isChecked,
 * and showRideInstructions opens the sheet once per new ride id when configuration allows it.
 */
package com.beltavik.app.modules.findride.view

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.viewpager.widget.ViewPager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.base.ViewPagerAdapter
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.STATIC_PAGES
import com.beltavik.app.databinding.DialogInstractionsBinding
import com.beltavik.app.modules.agreement.helper.AgreementHelper
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.findride.model.InstructionModel
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction

class BottomSafetyInstructionFragment : BaseFragment<DialogInstractionsBinding>(R.layout.dialog_instractions) {

    /**
     * Bound to the layout as checked and flipped by imgCheckBox; the confirm button only hides the
     * sheet while this is true.
     */
    val isChecked = ObservableBoolean(false)
    /**
     * Starts false, so the confirm button stays hidden until the user swipes to the checklist
     * page, which sets it true.
     */
    val showButton = ObservableBoolean(false)
    override fun init(): Boolean {

        // Resolves strings through the binding's root context, so binding must already be inflated
        // when init runs.
        fun getString(@StringRes id: Int): String {
            return binding.root.context.getString(id)
        }

        val arrInstructions = arrayListOf(

            InstructionModel(R.drawable.ag_instruction_1, getString(R.string.lbl_title_instruction1), getString(R.string.lbl_instruction1)),
            InstructionModel(R.drawable.ag_instruction_2, getString(R.string.lbl_title_instruction2), getString(R.string.lbl_instruction2)),
            InstructionModel(R.drawable.ag_instruction_3, getString(R.string.lbl_title_instruction3), getString(R.string.lbl_instruction3)),
            InstructionModel(R.drawable.ag_instruction_4, getString(R.string.lbl_title_instruction4), getString(R.string.lbl_instruction4)),
            InstructionModel(R.drawable.ag_instruction_5, getString(R.string.lbl_title_instruction5), getString(R.string.lbl_instruction5)),
            InstructionModel(R.drawable.ag_instruction_6, getString(R.string.lbl_title_instruction6), getString(R.string.lbl_instruction6)),
            InstructionModel(R.drawable.ag_instruction_7, getString(R.string.lbl_title_instruction7), getString(R.string.lbl_instruction7)),
            InstructionModel(R.drawable.ag_instruction_8, getString(R.string.lbl_title_instruction8), getString(R.string.lbl_instruction8)),
            InstructionModel(R.drawable.ag_instruction_9, getString(R.string.lbl_title_instruction9), getString(R.string.lbl_instruction9))
        )

        // These entries carry an empty description and get showSmallIcon set below, which sets the
        // precaution page apart from the checklist.
        val arrCovidInstructions = arrayListOf(
            InstructionModel(R.drawable.ag_covid_instruction_1, getString(R.string.lbl_wear_mask), ""),
            InstructionModel(R.drawable.ag_covid_instruction_2, getString(R.string.lbl_wear_gloves), ""),
            InstructionModel(R.drawable.ag_covid_instruction_3, getString(R.string.lbl_sanitize_hands), ""),
            InstructionModel(R.drawable.ag_covid_instruction_4, getString(R.string.lbl_sanitize_scooter), ""),
            InstructionModel(R.drawable.ag_covid_instruction_5, getString(R.string.lbl_avoid_contact), ""),
            InstructionModel(R.drawable.ag_covid_instruction_6, getString(R.string.lbl_stay_home_sick), ""),
            InstructionModel(R.drawable.ag_covid_instruction_7, getString(R.string.lbl_put_face_shield), "")
        )

        arrCovidInstructions.forEach {
            it.showSmallIcon = true
        }

        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Only positions 0 and 1 are handled because the adapter holds exactly two pages.
                // If the activity does not implement BottomSheetFragmentAction, the title update
                // is silently skipped.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            showButton.set(false)
                            val bottomSheetFragmentAction: BottomSheetFragmentAction? =
                                activity as? BottomSheetFragmentAction
                            bottomSheetFragmentAction?.bottomsheetContainer?.binding?.container?.setTitle(
                                binding.root.context.getString(R.string.msg_covid_precause)
                            )
                        }
                        1 -> {
                            val bottomSheetFragmentAction: BottomSheetFragmentAction? =
                                activity as? BottomSheetFragmentAction
                            bottomSheetFragmentAction?.bottomsheetContainer?.binding?.container?.setTitle(
                                binding.root.context.getString(R.string.lbl_checklist_before_use)
                            )
                            showButton.set(true)
                        }
                    }
                }
            }
        )

        val adapter = ViewPagerAdapter(childFragmentManager)
        // The order of addFragment fixes the page positions: the precautions become page 0 and the
        // checklist page 1, which must match the cases in onPageSelected.
        adapter.addFragment(RowPagerInstructionFragment().apply { submitList(arrCovidInstructions) }, "")
        adapter.addFragment(RowPagerInstructionFragment().apply { submitList(arrInstructions) }, "")
        binding.viewPager.adapter = adapter

        // For example, a screen 1800 pixels tall gives 1800 / 1.8 = 1000 pixels as the minimum
        // pager height.
        val iHeight: Int = (binding.root.context.resources.displayMetrics.heightPixels / 1.8f).toInt()

        // The height is only ever raised. A layout height of MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) is negative, so it always compares lower and gets replaced. The new params keep
        // only a MATCH_PARENT width and this height, so other attributes from the XML are not
        // carried over.
        if (binding.viewPager.layoutParams.height < iHeight) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, iHeight)
            binding.viewPager.layoutParams = params
            binding.viewPager.invalidate()
        }

        // Attached after the adapter is set so the indicator can read the page count.
        binding.pagerIndicator.setViewPager(binding.viewPager)

        binding.textView.setOnClickListener {
            AgreementHelper.navigateUser(this, STATIC_PAGES.TERMS_CONDITION, R.string.lbl_terms_and_condition)
        }

        binding.imgCheckBox.setOnClickListener() {
            isChecked.set(!isChecked.get())
        }

        // The binding exposes this button as nullable, so the listener is attached only when the
        // inflated layout has it. A click while unchecked does nothing.
        binding.btnCheckComplete?.setOnClickListener {
            if (isChecked.get()) {
                val bottomSheetFragmentAction: BottomSheetFragmentAction? =
                    activity as? BottomSheetFragmentAction
                bottomSheetFragmentAction?.bottomsheetContainer?.hide()
            }
        }
        // Hands the observables to the layout, so later set calls update the checkbox state and
        // button visibility without touching views directly.
        binding.checked = isChecked
        binding.showButton = showButton
        return false
    }

    override fun setToolbar(): ToolbarItem? {
        return null
    }

    override fun onClick(v: View) {
    }

    fun showRideInstructions(
        rideId: String,
        prefUtils: PrefUtils,
        activity: AppCompatActivity
    ) {
        // If the configs are missing or the flag is off, nothing is shown and the stored ride id
        // stays unchanged.
        val configurations = ConfigurationManager.getConfigurations().getConfigs()
        if (configurations != null && configurations.isShowSafetyInstruction) {
            val currentRideId = prefUtils.getLastRideId()
            // The sheet appears only when a previous ride id is stored and differs from the given
            // one. With no stored id, nothing is saved or shown.
            if (currentRideId != null) {
                if (currentRideId != rideId) {
                    // The id is saved before the cast, so the same ride will not trigger the sheet
                    // again even when the activity cannot host it.
                    prefUtils.saveLastRideId(rideId)
                    (activity as? BottomSheetFragmentAction)?.let { bottomSheetFragmentAction ->
                        bottomSheetFragmentAction.bottomsheetContainer.setBottomSheet(
                            activity.supportFragmentManager,
                            this,
                            activity.getString(R.string.msg_covid_precause),
                            false,
                            false,
                            ContextCompat.getColor(activity, R.color.black),
                            false,
                            false,
                            Gravity.START
                        )

                        // Called after setBottomSheet has attached this fragment as the sheet's
                        // content with the precautions title, which matches page 0.
                        bottomSheetFragmentAction.bottomsheetContainer.show()
                    }
                }
            }
        }
    }
}
