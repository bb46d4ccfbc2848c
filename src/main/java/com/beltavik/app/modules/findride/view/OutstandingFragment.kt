/*
 * Shows a bottom-sheet screen with the user's outstanding amount, read from the stored user
 * details, and a pay button that opens the money screen and then hides the sheet. The init method
 * reads the wallet amount from PrefUtils, binds its absolute value formatted with the currency
 * first, and wires the button. The closePopup method hides MainActivity's bottomsheetContainer,
 * and both API callbacks show an alert whose positive action calls it too.
 */
package com.beltavik.app.modules.findride.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.databinding.BottomsheetOutStnadingFragmentBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.mywallet.viewmodel.AddMoneyViewModel
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject
import kotlin.math.abs

class OutstandingFragment :
    BaseFragment<BottomsheetOutStnadingFragmentBinding>(R.layout.bottomsheet_out_stnading_fragment),
    ApiViewModelCallback {
    val viewModel: AddMoneyViewModel by inject()
    val prefUtils: PrefUtils by inject()


    override fun init(): Boolean {
        // outstanding dues are stored as a negative wallet balance
        val amount = prefUtils.getUserDetails()?.walletAmount ?: 0.0
        // Taking the absolute value turns a balance of -25.5 into 25.5 before formatting.
        binding.amount = abs(amount).toCurrencyAtStart()
        binding.payNow.setOnClickListener {
            // If the fragment is detached, navigation is skipped, but the sheet is still closed.
            activity?.let { UserNavigationHelper.navigateToMoneyActivity(it) }
            closePopup()
        }
        return false
    }

    fun closePopup() {
        // Under any other host activity this does nothing.
        if (activity is MainActivity) (activity as MainActivity).bottomsheetContainer.hide()
    }

    override fun setToolbar(): ToolbarItem? {
        return null
    }

    override fun onCallSuccess(type: Int, message: String?) {
        // The success alert can't be cancelled, so the user can close it only through the positive
        // button, which also closes the sheet.
        binding.root.showMessage(
            "",
            message.orEmpty(),
            DisplayType.ALERT,
            positiveClick = { closePopup() },
            isCancelable = false
        )
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // A null failure message shows no alert and leaves the sheet open.
        message?.let {
            binding.root.showMessage("", it, DisplayType.ALERT, positiveClick = { closePopup() })
        }
    }

    override fun onClick(v: View) {
    }


}
