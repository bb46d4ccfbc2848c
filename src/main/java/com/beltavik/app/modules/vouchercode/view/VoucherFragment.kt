/*
 * Lets the user type a voucher code and redeem it into their wallet. init binds the injected view
 * model to the layout and registers this fragment as its click listener, so the Apply button's
 * click reaches onClick. onClick sends the trimmed code through the promo code repository. On
 * success it writes the returned wallet balance into the stored user details and shows a success
 * dialog that finishes the activity. On failure it shows the error text.
 */
package com.beltavik.app.modules.vouchercode.view

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.databinding.FragmentVoucherCodeBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.mywallet.view.PaymentSuccessDialog
import com.beltavik.app.modules.offerandrewards.api.PromoCodeRepo
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.vouchercode.viewmodel.VoucherVM
import com.beltavik.baselibrary.extensions.showKeyboard
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject
import android.view.View
import android.view.inputmethod.EditorInfo

class VoucherFragment: BaseFragment<FragmentVoucherCodeBinding>(R.layout.fragment_voucher_code), ApiViewModelCallback {
    val viewModel: VoucherVM by inject()
    val promoCodeApiRepo: PromoCodeRepo by inject()

    companion object{
         const val EXTRA_VOUCHER_DATA = "voucherData"
    }


    override fun init(): Boolean {
        viewModel.clickListener = this
        binding.viewModel=viewModel
        viewModel.voucherCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            }
        })
        binding.voucherField.setOnEditorActionListener { v, actionId, event -> 
            if (actionId == EditorInfo.IME_ACTION_DONE){
            // The code is trimmed and a null code counts as length 0, so Done only presses Apply
            // once the code reaches MAX_LENGTH_OF_CODE characters; shorter input does nothing.
            if(viewModel.voucherCode.get()?.trim()?.length ?: 0 >= viewModel.MAX_LENGTH_OF_CODE) binding.btnApply.performClick()
            }
            // Returning false leaves the event unconsumed, so the editor's default Done handling
            // still runs.
            return@setOnEditorActionListener false
        }
        
        // The keyboard opens 700 ms later instead of at once.
        binding.voucherField.postDelayed({
            binding.voucherField.showKeyboard()
        },700)
        return false
    }

    override fun setToolbar(): ToolbarItem {
        // The toolbar item must already hold a value, since the !! throws otherwise; this one
        // object is changed in place and returned.
        viewModel.toolbarItem.value!!.title = getString(R.string.lbl_voucher_code)
        context?.let { viewModel.toolbarItem.value!!.leftImage = ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        return viewModel.toolbarItem.value!!
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApply ->{
                val req = ApplyPromoCodeReq(viewModel.voucherCode.get()?.trim(), null)
                promoCodeApiRepo.applyVoucherCode(req, binding.root.context, {
                    if(it.data != null){
                        // A missing amount shows as 0.0 in the dialog.
                        val creditedAmt = it.data?.amount ?: 0.0
                        val prefUtils:PrefUtils by inject()
                        var userInfo:SignInResp.UserDetails? = prefUtils.getUserDetails()
                        // Only walletAmount is replaced, and it keeps its old value if the
                        // response has none; if no user is stored, null is passed on to
                        // updateUserInfo.
                        userInfo = userInfo?.let { user ->
                            user.walletAmount = it.data?.user?.walletAmount ?: user.walletAmount
                            user
                        }
                        prefUtils.updateUserInfo(userInfo)
                        PaymentSuccessDialog(binding.root.context,creditedAmt.toCurrencyAtStart(),binding.root.context.getString(R.string.msg_added_to_wallet)){
                            activity?.finishWithTransition()
                        }.show()
                    }
                },{
                    msg, code,isBack ->
                    if(msg.isNotEmpty()) binding.root.context.showMessage("",msg)
                })
            }
        }
    }

    /**
     * Both callback methods are empty, because results are handled by the lambdas passed to the
     * repository.
     */
    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
    }

    override fun onCallSuccess(type: Int, message: String?) {
    }

}
