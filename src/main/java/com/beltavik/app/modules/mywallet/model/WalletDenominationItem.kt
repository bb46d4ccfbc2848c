/*
 * Row model for one wallet denomination that formats its amount and bonus as currency text for
 * display. Setting isSelected notifies observers so a bound row can refresh its selected state.
 */
package com.beltavik.app.modules.mywallet.model

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.util.toCurrencyAtStartWithoutFraction
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

import java.util.Locale

class WalletDenominationItem(
    var title: String,
    var amount: Double,
    private var bonusValue: Double = 0.0,
    isSelected: Boolean = false
) :
    BaseRowModel(0) {

    /**
     * The setter stores the value and then calls notifyChange.
     */
    var isSelected: Boolean = isSelected
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * A zero amount is still formatted as currency and never shown as blank.
     */
    val amountString: String
        get() = checkZeroAndReturn(amount, false)

    val bonusAmount: String
        get() {
            // With a bonusValue of 0.0 this is empty and no label is added. Any other value
            // becomes the currency text, a space, then the bonus label.
            var amount = checkZeroAndReturn(bonusValue)
            if (amount.isNotEmpty()) {
                amount = String.format(
                    Locale.ENGLISH,
                    "%s %s",
                    amount,
                    MyApp.instance.getString(R.string.lbl_bonus)
                )
            }
            return amount
        }

    /**
     * For a zero amount, returnEmpty chooses between an empty string and the formatted zero. A
     * nonzero amount is always formatted.
     */
    fun checkZeroAndReturn(amount: Double, returnEmpty: Boolean = true): String {
        return if (amount == 0.0) {
            if (returnEmpty)
                ""
            else
                amount.toCurrencyAtStartWithoutFraction()
        } else {
            amount.toCurrencyAtStartWithoutFraction()
        }
    }
}
