/*
 * Shows the chosen pass and buys it. init binds viewModel.currentItem to the layout, and the buy
 * tap calls makePaymentPlan with this fragment as the callback, so the reply lands in
 * onCallSuccess or onCallFailure. On success the rider must confirm a non-cancelable alert before
 * the screen closes. An insufficient-balance failure offers the wallet instead.
 */
package com.beltavik.app.modules.myplan.view

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.service.CODE_ERROR_INSUFFICIENT_BALANCE
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentPackageDetailsBinding
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.myplan.viewmodel.PackagesVM
import com.beltavik.app.modules.myplan.viewmodel.PackagesViewModelFactory
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject

/**
 * The pass PackagesFragment picked (PackagesVM.currentItem, shared through the activity) and its
 * buy button. A bought pass ends the screen with RESULT_OK; too little balance opens the wallet.
 */
class PackageDetailsFragment : BaseFragment<FragmentPackageDetailsBinding>(R.layout.fragment_package_details), ApiViewModelCallback {

    lateinit var viewModel: PackagesVM
    val apiProvider: ApiProvider by inject()
    private val toolbarItem = ToolbarItem()

    override fun init(): Boolean {
        // Scoped to the activity, so this gets the PackagesVM the pass list already filled, with
        // currentItem and planType set; a fragment-scoped provider would create a fresh instance
        // with no pass.
        viewModel = ViewModelProvider(requireActivity(), PackagesViewModelFactory(MyApp.instance.applicationContext as Application, apiProvider)).get(PackagesVM::class.java)
        binding.item = viewModel.currentItem
        binding.btnBuy.setOnClickListener(this)
        return false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnBuy) {
            // With no context nothing is sent; a null currentItem still sends, with a null id.
            context?.let { viewModel.makePaymentPlan(it, viewModel.currentItem?.id, viewModel.planType, this) }
        }
    }

    override fun setToolbar(): ToolbarItem? {
        // Reads viewModel, so it relies on init having run first; with no pass set, the title
        // falls back to the plans label.
        toolbarItem.title = viewModel.currentItem?.name ?: getString(R.string.lbl_plans)
        return toolbarItem
    }

    override fun onCallSuccess(type: Int, message: String?) {
        binding.root.showMessage("", message ?: "", DisplayType.ALERT, isCancelable = false, onConfirm = {
            // Opened for a result (FragmentContainerActivity), the caller reloads its plans;
            // inside the main screen the details close.
            activity?.setResult(Activity.RESULT_OK)
            if (activity is FragmentContainerActivity) activity?.finish() else parentFragmentManager.popBackStack()
        })
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // The reply can arrive after the fragment has left its activity, when binding and activity
        // are unusable, so the failure is dropped.
        if (!isAdded) return
        // Only the insufficient-balance code gets a confirm action; any other failure with a null
        // message shows nothing.
        if (errorCode == CODE_ERROR_INSUFFICIENT_BALANCE) {
            binding.root.showMessage("", message ?: "", DisplayType.ALERT, onConfirm = {
                activity?.let { UserNavigationHelper.navigateToMoneyActivity(it) }
            })
        } else if (message != null) {
            binding.root.showMessage("", message, DisplayType.ALERT)
        }
    }
}
