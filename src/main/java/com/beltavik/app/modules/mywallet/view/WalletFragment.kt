/*
 * Shows the wallet list: the recycler gets a linear layout manager and an adapter that the
 * injected view model builds for the host activity, and then the list's API-running state is set
 * to false. The toolbar title is set to the wallet label, and the click and API callbacks do
 * nothing.
 */
package com.beltavik.app.modules.mywallet.view

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentWalletListBinding
import com.beltavik.app.modules.mywallet.viewmodel.WalletViewModel
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject
import android.view.View

class WalletFragment : BaseFragment<FragmentWalletListBinding>(R.layout.fragment_wallet_list),
        ApiViewModelCallback {

    val viewModel by inject<WalletViewModel>()

    override fun init(): Boolean {
        binding.rvWallet?.recycler?.run {

            layoutManager = CustomLinearLayoutManager(this@WalletFragment.context)

            // The adapter stays null while the fragment has no activity, because the let block is
            // skipped when activity is null.
            adapter = activity?.let { viewModel.getAdapter(it) }
        }

        binding.rvWallet?.setApiRunning(false, false)
        return false
    }

    override fun setToolbar() =
            viewModel.toolbarItem.value.apply {
                title = getString(R.string.lbl_wallet)
            }


    override fun onClick(v: View) {
    }

    override fun onCallSuccess(type: Int, message: String?) {

    }


    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {

    }
}
