/*
 * Takes an amount and starts a top-up. addMoney checks the field and calls
 * AddMoneyViewModel.addMoney with this fragment as the callback. On success, a
 * PaymentTypeSelectionDialog offers the returned link, and paying online opens it in
 * WebViewFragment inside FragmentContainerActivity. An ActivityEvent.FilterDialogActionClear on
 * the event bus empties the field while the view exists.
 */
package com.beltavik.app.modules.mywallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.mywallet.viewmodel.AddMoneyViewModel
import com.beltavik.app.modules.webview.view.WebViewFragment
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.inject

/**
 * The balance screen's add-money sheet: the amount (argument "amount", "" for one the rider
 * types), then the payment page; the host activity refreshes on its result 1000.
 */
class AddMoneyFragment : Fragment(), ApiViewModelCallback {

    val viewModel by inject<AddMoneyViewModel>()
    val prefUtils by inject<PrefUtils>()
    private lateinit var edtAmount: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_add_money, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        edtAmount = view.findViewById<EditText>(R.id.edtAmount)!!
        edtAmount.setText(arguments?.getString("amount") ?: "")
        // Registered only after edtAmount is assigned, so onClear never touches an uninitialised
        // field. The unregister in onDestroyView pairs with this, since EventBus refuses a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClear(event: ActivityEvent.FilterDialogActionClear) {
        edtAmount.setText("")
    }

    /** Sends the typed amount; an empty or zero amount sends nothing. */
    fun addMoney() {
        // For example "abc" or "" parses to null, "-5" and "0" fail the next check, and "150" goes
        // on as 150.0.
        val amount = edtAmount.text.toString().toDoubleOrNull() ?: return
        if (amount <= 0) return
        // The view model receives the parsed value as text, so "150" is stored as "150.0".
        viewModel.amount.set(amount.toString())
        viewModel.addMoney(requireContext(), prefUtils, this)
    }

    override fun onCallSuccess(type: Int, message: String?) {
        val activity = activity ?: return
        PaymentTypeSelectionDialog(activity, viewModel.resp?.paymentData?.paymentLink) { link ->
            link?.let {
                // Started on the activity, not the fragment, so request code 1000 comes back to
                // the activity's onActivityResult; a null link starts nothing.
                activity.startActivityForResult(AnkoInternals.createIntent(activity, FragmentContainerActivity::class.java, arrayOf(
                    "class_name" to WebViewFragment::class.java.name,
                    "title" to WebViewFragment::class.java.name,
                    "bundle" to bundleOf(
                        WebViewFragment.EXTRA_URL to it,
                        WebViewFragment.EXTRA_IS_TRANSACTION to true,
                        "title" to getString(R.string.lbl_make_payment))
                )), 1000)
            }
        }.show()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Without a view, as after onDestroyView, the message is dropped.
        message?.let { view?.showMessage("", it, DisplayType.ALERT) }
    }
}
