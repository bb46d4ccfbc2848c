/*
 * init limits CVV input and routes the add button to onClick. onClick checks the card number, the
 * expiry and the CVV in that order, then tokenizes the card and hands the token to CardVM.addCard
 * with this fragment as callback. The outcome arrives in onCallSuccess or onCallFailure.
 */
package com.beltavik.app.modules.card.view

import android.app.Activity
import android.text.InputFilter
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.CARD_CVV_LIMIT
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.databinding.FragmentAddCardBinding
import com.beltavik.app.modules.card.viewmodel.CardVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject
import payment.CardTokenizer

/**
 * Adds a card: the payment service turns the entered card into a token, which goes to the
 * server's add-card. On success the stored user holds the new card and the screen closes with
 * RESULT_OK.
 */
class AddCardFragment : BaseFragment<FragmentAddCardBinding>(R.layout.fragment_add_card), ApiViewModelCallback {

    val viewModel: CardVM by inject()

    override fun init(): Boolean {
        // Caps typing at CARD_CVV_LIMIT characters; shorter input is still rejected in onClick.
        binding.edtCvv.filters = arrayOf(InputFilter.LengthFilter(CARD_CVV_LIMIT))
        binding.btnAddCard.setOnClickListener(this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_add_card) }

    override fun onClick(v: View) {
        val number = binding.edtCardNumber.text.toString().trim()
        // Only the shape is checked: "7/29" gives groups "7" and "29", "07/2029" fails, and the
        // month value is not range-checked here.
        val expiry = Regex("(\\d{1,2})/(\\d{2})").matchEntire(binding.edtExpiry.text.toString().trim())
        val cvv = binding.edtCvv.text.toString().trim()
        // Only the first failing field gets an error, so fixing one may reveal the next.
        when {
            number.isEmpty() -> binding.edtCardNumber.error = getString(R.string.msg_enter_card_number)
            expiry == null -> binding.edtExpiry.error = getString(R.string.msg_enter_card_expiry)
            cvv.length != CARD_CVV_LIMIT -> binding.edtCvv.error = getString(R.string.msg_enter_card_cvv, CARD_CVV_LIMIT)
            else -> try {
                // The year goes to the tokenizer as two digits, for example 29 rather than 2029.
                val token = CardTokenizer.createToken(number, expiry.groupValues[1].toInt(), expiry.groupValues[2].toInt(), cvv)
                viewModel.addCard(v.context, token, this)
            } catch (refused: IllegalArgumentException) {
                binding.root.showMessage(getString(R.string.lbl_add_card), refused.message ?: "")
            }
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        activity?.apply {
            // RESULT_OK makes CardManageFragment reload its list for REQUEST_ADD_CARD.
            setResult(Activity.RESULT_OK)
            finishWithTransition()
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // On failure the screen stays open with the entered values kept.
        binding.root.showMessage(getString(R.string.lbl_add_card), message ?: "")
    }
}
