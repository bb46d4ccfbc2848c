package com.beltavik.app.modules.offerandrewards.view

import android.content.Context
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFullscreenDialog
import com.beltavik.app.databinding.LayoutPromocodeViewBinding

/**
 * Asks for a promo code for the ongoing ride. The buttons only report to [actions] (apply with
 * the typed code, cancel, view offers); the caller decides when the dialog closes.
 */
class PromoCodeDialog(
    context: Context,
    private val actions: DialogActions
) : BaseFullscreenDialog<LayoutPromocodeViewBinding>(context, R.layout.layout_promocode_view) {

    interface DialogActions {
        fun onCancel()
        fun onApply(promoCode: String)
        fun onViewOffers()
    }

    override fun initView() {
        binding?.btnApply?.setOnClickListener(this)
        binding?.btnCancel?.setOnClickListener(this)
        binding?.lblViewOffers?.setOnClickListener(this)
    }

    /** Apply does nothing until a code is typed. */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnApply -> binding?.edtPromoCode?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                actions.onApply(it)
            }
            R.id.btnCancel -> actions.onCancel()
            R.id.lblViewOffers -> actions.onViewOffers()
        }
    }
}
