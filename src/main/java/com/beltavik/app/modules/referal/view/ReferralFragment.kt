/*
 * Shows the stored user's referral code, message and link through ReferralVM, and sets up a
 * toolbar with a back icon and a history text button. A ToolbarTextBtnClicked event from the
 * EventBus opens the referral history screen. API failures are shown as an alert on the fragment's
 * root view.
 */
package com.beltavik.app.modules.referal.view

import android.view.View
import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.databinding.FragmentReferralBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.referal.viewmodel.ReferralVM
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class ReferralFragment : BaseFragment<FragmentReferralBinding>(R.layout.fragment_referral),
    ApiViewModelCallback {

    val viewModel: ReferralVM by inject()
    val prefUtils: PrefUtils by inject()

    override fun init(): Boolean {

        // The sender referral code is preferred and the user id is the fallback. Both are null
        // when no user details are stored.
        viewModel.refUserId.set(prefUtils.userDetails?.senderReferralCode ?: prefUtils.userDetails?.id)
        // Missing settings or referral config leave an empty message rather than null. The message
        // text is built with the root view's context.
        viewModel.refMessage.set(prefUtils.settings?.referralConfig?.getReferralMessage(binding.root.context) ?: "")
        // A missing link likewise becomes an empty string.
        viewModel.refLink = prefUtils.userDetails?.referralLink ?: ""
        // The view model is attached only after the values above are set, so the binding reads
        // them when it is attached.
        binding.viewModel = viewModel
        return true
    }

    override fun setToolbar(): ToolbarItem {
        // The toolbar item held by the view model is edited in place and returned, so its values
        // persist in the view model between calls.
        viewModel.toolbarItem.value.title = getString(R.string.lbl_get_free_credit)
        // context is null when the fragment is not attached, which leaves no back icon and no
        // right text.
        viewModel.toolbarItem.value.leftImage = context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ag_actionbar_back
            )
        }
        viewModel.toolbarItem.value.rightText = context?.getString(R.string.lbl_history)
        return viewModel.toolbarItem.value
    }

    override fun onClick(v: View) {
    }


    /**
     * The subscription is not sticky, so only events posted while this fragment is subscribed are
     * delivered, on the main thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun openHistory(event: ActivityEvent.ToolbarTextBtnClicked) {
        UserNavigationHelper.openFragment(this, ReferralHistoryFragment::class.java)
    }


    override fun onCallSuccess(type: Int, message: String?) {
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // The alert is skipped when the fragment is not added, is detached or has no message. The
        // alert title is empty.
        if (isAdded && !isDetached && message != null) binding.root.showMessage("", message, DisplayType.ALERT)
    }
}
