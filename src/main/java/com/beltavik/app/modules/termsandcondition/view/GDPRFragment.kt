/*
 * Binds the terms view model to the consent screen and passes checkbox clicks into it. The "all"
 * box copies its value to every consent flag through setAllCheck. Each age box clears the other
 * when it becomes checked, so a click leaves at most one of them set. Call failures show an alert
 * only while the fragment is attached, and successes and plain clicks do nothing.
 */
package com.beltavik.app.modules.termsandcondition.view

import android.view.View

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentGdprBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage

import org.koin.android.ext.android.inject

class GDPRFragment : BaseFragment<FragmentGdprBinding>(R.layout.fragment_gdpr), ApiViewModelCallback {

    val viewModel: TermsAndConditionVM by inject()

    override fun init(): Boolean {
        binding.viewModel = viewModel
        binding.checkAll.setOnClickListener {
            // allTerms is read when the click happens, and setAllCheck copies whatever it holds at
            // that moment.
            viewModel.setAllCheck(viewModel.allTerms)
        }
        binding.checkAge18.setOnClickListener {
            if(viewModel.age18.get()){
                viewModel.age14.set(false)
            }
        }
        binding.checkAge14.setOnClickListener {
            if(viewModel.age14.get()){
                viewModel.age18.set(false)
            }
        }
        return false
    }


    override fun setToolbar(): ToolbarItem {
        // This changes the view model's toolbar item in place, and the !! throws unless
        // toolbarItem already holds a value.
        viewModel.toolbarItem.value?.title = getString(R.string.lbl_confirm_legal)
        return viewModel.toolbarItem.value!!
    }

    override fun onClick(v: View) {
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Skips the binding once the fragment is detached or no longer added, and drops null
        // messages.
        if (isAdded && !isDetached && message != null) {
            binding.root.showMessage("", message, DisplayType.ALERT)
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {

    }



}
