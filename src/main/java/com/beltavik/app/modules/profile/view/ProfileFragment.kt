/*
 * Shows the user's header and ProfileVM's option list. The header is rebuilt from stored user
 * details each time the screen resumes, and any click routed to this fragment opens
 * EditProfileActivity.
 */
package com.beltavik.app.modules.profile.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.FragmentProfileBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.profile.model.ProfileModel
import com.beltavik.app.modules.profile.viewmodel.ProfileVM
import org.koin.android.ext.android.inject

/** The profile: the user's header (edit opens EditProfileActivity) and ProfileVM's option list. */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(R.layout.fragment_profile) {

    val viewModel: ProfileVM by inject()

    override fun init(): Boolean {
        binding.rvOptions.layoutManager = LinearLayoutManager(context)
        binding.rvOptions.adapter = viewModel.getAdapter(requireActivity())
        binding.header.visibleEdit = true
        return false
    }

    /**
     * Rereading the stored user here makes changes saved in EditProfileActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        binding.header.profileModel = ProfileModel(this, PrefUtils(requireContext()).getUserDetails())
    }

    override fun setToolbar(): ToolbarItem = viewModel.toolbarItem.value.apply { title = getString(R.string.lbl_account_details) }

    /**
     * Every view that uses this fragment as its listener opens the editor; v is not checked.
     */
    override fun onClick(v: View) {
        startWithTransition(requireActivity(), Intent(requireContext(), EditProfileActivity::class.java))
    }
}
