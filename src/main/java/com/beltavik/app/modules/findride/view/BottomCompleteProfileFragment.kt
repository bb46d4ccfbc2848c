/*
 * Shows a checklist of account setup steps inside a bottom sheet and keeps it in step with the
 * user preference file. init registers this fragment as a listener on that file, builds the step
 * list and passes it to setUpAdapter. setUpAdapter styles the rows and runs validateListing before
 * attaching the adapter. While the fragment is visible, each later preference change runs
 * validateListing again. Once the user has a non-empty name, dismiss unregisters the listener and
 * hides the sheet.
 */
package com.beltavik.app.modules.findride.view

import android.content.SharedPreferences
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.BR
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.PrefKeys
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.databinding.BottomsheetCompleteProfileBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.recycler.QuickAdapter
import org.koin.android.ext.android.inject

class BottomCompleteProfileFragment :
    BaseFragment<BottomsheetCompleteProfileBinding>(R.layout.bottomsheet_complete_profile),
    SharedPreferences.OnSharedPreferenceChangeListener {
    val prefUtils: PrefUtils by inject()

    /**
     * Each SelectionItem carries one of these codes, and validateListing uses the code to pick
     * which preference marks that row as done.
     */
    val CODE_PROFILE: Int = 101
    val CODE_ADD_CARD: Int = 102
    val CODE_WALLET: Int = 103

    val arrayList = ArrayList<SelectionItem>()
    override fun init(): Boolean {
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF)
            .registerOnSharedPreferenceChangeListener(this)
        arrayList.addAll(
            arrayListOf(
                SelectionItem(
                    false,
                    binding.root.context.getString(R.string.lb_profile_setup),
                    code = CODE_PROFILE
                ),
                SelectionItem(
                    false,
                    binding.root.context.getString(R.string.lbl_add_payment_method),
                    code = CODE_ADD_CARD
                )
            )
        )
        // The card step stays only when the flag is exactly true; a null settings object or null
        // mobile config removes it and leaves a one-step list.
        if (prefUtils.settings?.mobileConfig?.riderCanAddCards != true) arrayList.removeAll { it.code == CODE_ADD_CARD }

        setUpAdapter(binding.recyclerView, arrayList)
        return false
    }

    override fun setToolbar(): ToolbarItem? = null

    fun setUpAdapter(recyclerView: RecyclerView, arrayList: ArrayList<SelectionItem>) {
        arrayList.forEach {
            it.selectionImage = R.drawable.ag_check
            it.notSelectImage = R.drawable.ag_uncheck
            it.layout = R.layout.row_toggle_selection
        }
        // The adapter is built only when the fragment has a context; otherwise the recycler view
        // is given a null adapter.
        val adapter = context?.let { (QuickAdapter<SelectionItem>(arrayList, { view, item -> view.binding?.setVariable(BR.model, item) })) }
        // The flags are set before the adapter is attached, so the first rows already draw with
        // their check state; on this first call, the notify at the end of validateListing finds no
        // adapter yet.
        validateListing()
        recyclerView.adapter = adapter
    }

    fun validateListing() {
        val isProfileAdded = prefUtils.userDetails.let {
            it != null && !it.name.isNullOrEmpty()
        }
        // A non-empty name closes the sheet at once and skips updating the flags, but the step
        // count below still runs on the unchanged list.
        if (prefUtils.userDetails?.name?.isNotEmpty() == true) dismiss()
        else {
            val isAnyCardAdded = prefUtils.isAnyCreditCardAdded
            arrayList.forEach {
                when (it.code) {
                    CODE_PROFILE -> it.isSelected = isProfileAdded
                    CODE_ADD_CARD -> it.isSelected = isAnyCardAdded
                    CODE_WALLET -> it.isSelected = true
                }
            }
        }

        val countCompletedSteps = arrayList.count { it.isSelected }
        // Example: both steps are present, there is no name, and a card is saved, so one row is
        // selected and stepsAway = 2 - 1 = 1.
        val stepsAway = arrayList.size - countCompletedSteps
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.lblStepsAway.text =
            binding.root.context.getString(R.string.lbl_step_away_activate, stepsAway.toString())

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A change to any key in the file triggers a refresh, but only while the fragment is
        // visible.
        if (isVisible) {
            validateListing()
        }
    }

    fun dismiss() {
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF)
            .unregisterOnSharedPreferenceChangeListener(this)
        if (activity is MainActivity) (activity as MainActivity).bottomsheetContainer.hide()

    }

    override fun onDestroy() {
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {

    }

}
