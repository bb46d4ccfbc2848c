/*
 * Gates the start of a ride behind two checks run in order: at least one saved credit card, then a
 * minimum wallet balance. checkForRide nests the wallet check inside the card check's success
 * lambda, so the balance is only examined once a card exists, and callback runs only when both
 * checks pass. On failure the user is sent to add a card or add money, with requestCode passed
 * along. The dialog field is kept between calls so balance prompts do not stack.
 */
package com.beltavik.app.modules.findride.holders

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.alert.GeneralDialog
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.intentFor

class RideFlowInspector(val prefUtils: PrefUtils) {
    var dialog: GeneralDialog? = null

    /**
     * When no card is saved, negativeCallback fires first and then the add-card fragment is
     * opened; with a null activity only negativeCallback runs.
     */
    private fun runWithCardValidations(
        activity: Activity?,
        requestCode: Int,
        callback: () -> Unit,
        negativeCallback: (() -> Unit)? = null
    ) {
        when {
            prefUtils.isAnyCreditCardAdded() -> {
                callback.invoke()
            }
            else -> {
                negativeCallback?.invoke()
                activity?.startWithTransition(
                    activity.intentFor<FragmentContainerActivity>(
                        "class_name" to AddCardFragment::class.java.name,
                        "setBgColor" to Color.WHITE,
                        "bundle" to bundleOf(),
                        "title" to AddCardFragment::class.java.name
                    ), requestCode
                )
            }
        }
    }

    private fun runWithWalletConfigs(
        activity: Activity?,
        requestCode: Int,
        callback: () -> Unit,
        negativeCallback: (() -> Unit)? = null,
        isMessageShown: Boolean = false
    ) {
        // With a null activity nothing runs here, not even negativeCallback.
        activity?.let {
            // Falls back to 20 when no minimum is configured
            val minWalletBalanceRequired =
                (prefUtils.settings?.walletConfig?.minWalletAmountForRide ?: 0.0).takeIf { it != 0.0 }
                    ?: 20.0

            // Missing user details count as a 0.0 balance; with a minimum of 50.0, a balance of
            // 30.0 takes the prompt path while a balance of 50.0 runs callback.
            if ((prefUtils.userDetails?.walletAmount ?: 0.0) < minWalletBalanceRequired) {
                val msg = activity.getString(
                    R.string.msg_wallet_balance,
                    prefUtils.userDetails?.name ?: "",
                    minWalletBalanceRequired.toCurrencyAtStart()
                )
                // A dialog still on screen from an earlier call suppresses both a new prompt and
                // the direct navigation.
                if (dialog?.dialog?.isShowing != true) {
                    if (isMessageShown) {
                        UserNavigationHelper.navigateToMoneyActivity(it, requestCode)
                    } else {
                        // Neither button runs callback: cancel runs negativeCallback, and the
                        // positive button only opens the add-money screen.
                        dialog = GeneralDialog(activity)
                            .setTitle("")
                            .setNegativeButton(
                                activity.getString(R.string.lbl_cancel),
                                View.OnClickListener { negativeCallback?.invoke() }
                            )
                            .setPositiveButton(
                                R.string.lbl_add_money,
                                View.OnClickListener {
                                    UserNavigationHelper.navigateToMoneyActivity(activity, requestCode)
                                }
                            )
                            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                            .setMessage(msg)
                        dialog?.setCancelable(false)?.show()
                    }
                }
            } else {
                callback.invoke()
            }
        }
    }

    fun checkForRide(
        activity: Activity?,
        requestCode: Int,
        callback: () -> Unit,
        negativeCallback: (() -> Unit)? = null,
        isMessageShown: Boolean = false
    ) {
        // negativeCallback is handed to both checks, so it can fire from either failure.
        runWithCardValidations(activity, requestCode, {
            runWithWalletConfigs(activity, requestCode, callback, negativeCallback, isMessageShown)
        }, negativeCallback)
    }
}
