/*
 * Shows one dispute, passed in as JSON by newInstance, and lets an open dispute be cancelled
 * through DisputeVM. The item is parsed back from the arguments on first use, so this screen works
 * on its own object. On success, cancelDispute sets that object's status to cancelled, and
 * onCallSuccess redraws the label and button from it.
 */
package com.beltavik.app.modules.dispute.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentDisputeDetailsBinding
import com.beltavik.app.modules.dispute.api.DisputeListResp
import com.beltavik.app.modules.dispute.viewmodel.DisputeVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils
import org.jetbrains.anko.bundleOf
import org.koin.android.ext.android.inject

/** One dispute: what it is about and its state; an open one can be cancelled. */
class DisputeDetailsFragment : BaseFragment<FragmentDisputeDetailsBinding>(R.layout.fragment_dispute_details), ApiViewModelCallback {

    companion object {
        const val EXTRA_DISPUTE = "dispute"

        fun newInstance(dispute: DisputeListResp.DisputeItem) =
            DisputeDetailsFragment().apply { arguments = bundleOf(EXTRA_DISPUTE to dispute.toJson()) }
    }

    val viewModel: DisputeVM by inject()
    /**
     * Throws when the fragment was built without newInstance, because the argument is then
     * missing.
     */
    private val dispute by lazy { requireArguments().getString(EXTRA_DISPUTE)!!.toAny(DisputeListResp.DisputeItem::class.java) }

    override fun init(): Boolean {
        binding.txtCategory.text = dispute.categoryName
        binding.txtRide.text = dispute.rideId
        // Uses the same UTC-to-long-date formatting as the history row.
        binding.txtDate.text = DateUtils.getTimeStampUtc(dispute.createdAt).toTimeString(DateTimeFormat.LONG_DATE_DAY_AND_SEPARATOR)
        binding.txtDescription.text = dispute.description
        binding.btnCancelDispute.setOnClickListener(this)
        showStatus()
        return false
    }

    private fun showStatus() {
        binding.txtStatus.setText(dispute.getStatusText())
        // Only STATUS_OPEN shows the cancel button; a null status reads as open in the label but
        // still hides the button.
        binding.btnCancelDispute.visibility =
            if (dispute.status == DisputeListResp.DisputeItem.STATUS_OPEN) View.VISIBLE else View.GONE
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_dispute_details) }

    override fun onClick(v: View) {
        if (v.id == R.id.btnCancelDispute) viewModel.cancelDispute(v.context, dispute, this)
    }

    /**
     * The only call made here is the cancel, so redrawing the status is all a success needs.
     */
    override fun onCallSuccess(type: Int, message: String?) = showStatus()

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        binding.root.showMessage(getString(R.string.lbl_cancel_dispute), message ?: "")
    }
}
