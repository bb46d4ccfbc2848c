/*
 * Handles the promo code dialog's buttons for the ride timer. The dialog is reached through
 * fragment.promoCodeDialog, which TimerInteractions sets before showing it.
 */
package com.beltavik.app.modules.findride.view

import android.os.Bundle
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.offerandrewards.view.OffersFragment
import com.beltavik.app.modules.offerandrewards.view.PromoCodeDialog
import org.jetbrains.anko.intentFor

class PromoCodeActions internal constructor(
    private val timer: TimerInteractions
) : PromoCodeDialog.DialogActions {
    override fun onCancel() {
        // The safe call makes cancel a no-op if the dialog reference was never set.
        timer.fragment.promoCodeDialog?.dismiss()
    }

    override fun onApply(promoCode: String) {
        // The dialog is dismissed before the request starts, so it closes whether the code is
        // accepted or not.
        timer.fragment.promoCodeDialog?.dismiss()
        with(timer.fragment) {
            viewModel.applyPromoCode(promoCode, binding.root.context, this)
        }
    }

    override fun onViewOffers() {
        // No activity means the fragment is detached, so the offers screen is skipped.
        timer.fragment.activity?.let {
            it.startWithTransition(
                it.intentFor<FragmentContainerActivity>(
                    "class_name" to OffersFragment::class.java.name,
                    "title" to OffersFragment::class.java.name,
                    "bundle" to Bundle()
                )
            )
        }
    }
}
