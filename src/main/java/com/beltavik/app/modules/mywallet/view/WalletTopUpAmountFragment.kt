/*
 * Lets the rider pick a top-up amount and start a wallet payment. init shows the stored wallet
 * balance and listens to the user preference file so the balance stays current. It also binds a
 * denomination list in which a tap selects one row and copies its amount into the view model. The
 * add-money button calls addMoney for the selected denomination, or opens the add-card screen when
 * it can't go ahead. A success of type 32 opens a payment dialog whose link is loaded in a web
 * view started with request code 1000; when that returns, this activity finishes and
 * FragmentMoneyContainerActivity starts. The listener registered in init is removed in onDestroy.
 */
package com.beltavik.app.modules.mywallet.view

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.OnAddMoneySuccess
import com.beltavik.app.appconfig.finishProgressDialog
import com.beltavik.app.appconfig.isDialogShowing
import com.beltavik.app.appconfig.showProgressDialog
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefKeys
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.databinding.FragmentWalletTopupsBinding
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.mywallet.model.WalletDenominationItem
import com.beltavik.app.modules.mywallet.viewmodel.AddMoneyViewModel
import com.beltavik.app.modules.signin.helper.FragmentContainerBuilder
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.app.modules.vouchercode.view.VoucherFragment
import com.beltavik.app.modules.webview.view.WebViewFragment
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.send
import com.beltavik.baselibrary.extensions.showMessage
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.inject
import java.net.URI
import java.net.URL

class WalletTopUpAmountFragment :
        BaseFragment<FragmentWalletTopupsBinding>(R.layout.fragment_wallet_topups),
        SharedPreferences.OnSharedPreferenceChangeListener,
        ApiViewModelCallback {

    val prefUtils by inject<PrefUtils>()

    val viewModel by inject<AddMoneyViewModel>()

    override fun init(): Boolean {
        viewModel.run {
            // A missing user or wallet amount shows as 0.0 formatted with the currency at the
            // start.
            walletBalance.set((prefUtils.getUserDetails()?.walletAmount ?: 0.0).toCurrencyAtStart())
        }
        // This registration is paired with the unregister in onDestroy; until then, any change to
        // the user preference file reruns the balance update in onSharedPreferenceChanged.
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF)
                .registerOnSharedPreferenceChangeListener(this)
        viewModel.clickListener = this
        binding.viewModel = viewModel
        binding.rvWalletDenomination.run {
            adapter = AppRecyclerAdapter(
                    binding.root.context,
                    viewModel.getWalletDenominations(),
                    R.layout.row_wallet_denomination_amounts,
                    object : OnRecyclerClick<WalletDenominationItem> {
                        override fun onClick(
                                mainPosition: Int,
                                subPosition: Int,
                                viewType: Int,
                                type: Int,
                                item: WalletDenominationItem
                        ) {
                            // The previous selection is cleared before the tapped item is marked,
                            // so a single denomination stays selected and addMoney later finds it
                            // with firstOrNull.
                            viewModel.denominationsList.firstOrNull { it.isSelected }?.isSelected = false
                            viewModel.amount.set(item.amount.toString())
                            item.isSelected = true
                        }

                    }
            )
        }
        return false
    }

    override fun setToolbar() = viewModel.toolbarItem.value.apply {
        title = getString(R.string.lbl_add_to_balance)
        val backImage = context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) }
        viewModel.toolbarItem.value.leftImage = backImage
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddMoney -> {
                // Top-up is allowed with a stored card, or when settings say riders can't add
                // cards. If the settings or the mobile config are null, the comparison with false
                // fails, so a rider with no card is sent to the add-card screen.
                val isTopUpAllowed = prefUtils.isAnyCreditCardAdded() ||
                        prefUtils.getSettings()?.mobileConfig?.riderCanAddCards == false
                if (isTopUpAllowed) {
                    val denominationsItem =
                            viewModel.denominationsList.firstOrNull { it.isSelected }
                    // With no denomination selected, the tap does nothing.
                    denominationsItem?.let {
                        viewModel.addMoney(binding.root.context, prefUtils, this)
                    }
                } else {
                    val builder = FragmentContainerBuilder<Any>()
                    builder.setBgColor(Color.WHITE)
                    UserNavigationHelper.openFragment(this, AddCardFragment::class.java,
                            builder = builder)
                }
            }
            R.id.btnAddPurchaseVoucherCode -> {
                UserNavigationHelper.openFragment(
                        this,
                        VoucherFragment::class.java
                )
            }
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        if (type == 32) {
            PaymentTypeSelectionDialog(
                    binding.root.context,
                    viewModel.resp?.paymentData?.paymentLink
            ) {
                it?.let {
                    // Passing the parsed parts to the multi-argument URI constructor quotes
                    // characters that are illegal in a URI, and toASCIIString then encodes any
                    // non-ASCII ones. For example, a space in the path becomes %20 before the web
                    // view loads the link.
                    val url = URL(it)
                    val uri = URI(
                            url.protocol, url.userInfo,
                            url.host, url.port, url.path,
                            url.query, url.ref
                    )
                    openBrowserForResult(uri.toASCIIString())
                }
            }.show()
        } else {
            binding.root.apply {
                // Any other success type shows the message in an alert and passes a callback that
                // finishes the host activity with a transition.
                showMessage("", message ?: "", DisplayType.ALERT, null,
                        {
                            activity?.finishWithTransition()
                        }, false)
            }

        }
    }

    /**
     * Hosts WebViewFragment in FragmentContainerActivity with the payment URL, the transaction
     * flag and the make-payment title. Request code 1000 must match the check in onActivityResult.
     */
    private fun openBrowserForResult(url: String) {
        startActivityForResult(
                activity?.let {
                    AnkoInternals.createIntent(it, FragmentContainerActivity::class.java, arrayOf(
                            "class_name" to WebViewFragment::class.java.name,
                            "title" to WebViewFragment::class.java.name,
                            "bundle" to bundleOf(
                                    WebViewFragment.EXTRA_URL to url,
                                    WebViewFragment.EXTRA_IS_TRANSACTION to true,
                                    "title" to binding.root.context.getString(R.string.lbl_make_payment)
                            )
                    ))
                }, 1000
        )
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // A failure with a null message shows nothing.
        message?.let {
            binding.root.apply {
                showMessage("", it, DisplayType.ALERT)
            }

        }
    }

    /**
     * Any key change in the user preference file reloads the balance from the stored user details,
     * for example after a sync updates the wallet amount.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        viewModel.run {
            walletBalance.set((prefUtils.getUserDetails()?.walletAmount ?: 0.0).toCurrencyAtStart())
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever the result code, returning from the payment web view finishes this activity and
        // opens FragmentMoneyContainerActivity.
        if (requestCode == 1000) {
            activity?.finish()
            if (getActivity() != null) {
                activity!!.startActivity(AnkoInternals.createIntent(activity!!,
                        FragmentMoneyContainerActivity::class.java, emptyArray()))
            }
        }
    }

    /**
     * Shows a progress dialog, then runs a sync. The sync callback fires on both success and
     * error, so the dialog is dismissed either way, and OnAddMoneySuccess is sent with the balance
     * read after the sync, falling back to 0.0.
     */
    fun onRefresh() {
        activity?.let {
            it.showProgressDialog()
        }
        syncApi {
            activity?.run {
                if (isDialogShowing())
                    this.finishProgressDialog()
            }
            send(OnAddMoneySuccess(prefUtils.getUserDetails()?.walletAmount ?: 0.0))
        }

    }


    fun syncApi(callback: () -> Unit = {}) {
        // Cancels the call stored from an earlier sync before replacing it with the new one.
        call?.cancel()
        call = viewModel.syncManager.callSync(object : NetworkCallback<SyncApiRespo> {
            override fun onSuccessResponse(response: SyncApiRespo) {
                callback()
            }

            override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
            ) {
                callback()
            }
        })

    }

    override fun onDestroy() {
        // Removes the listener registered in init before the base class tears down the fragment.
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF)
                .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }
}
