/*
 * Screen where the rider writes a message to the operator. A submit tap trims the text and hands
 * it to FeedbackVM, with this fragment as the result callback. Success clears the box and shows
 * the server's message; failure shows the error text.
 */
package com.beltavik.app.modules.feedback.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentFeedbackBinding
import com.beltavik.app.modules.feedback.viewmodel.FeedbackVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject

/** A message to the operator; an empty one is refused before anything is sent. */
class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>(R.layout.fragment_feedback), ApiViewModelCallback {

    /**
     * Resolved by Koin lazily, on first use.
     */
    val viewModel: FeedbackVM by inject()

    override fun init(): Boolean {
        // onClick reads no view id, so it treats every click it receives as a submit.
        binding.btnSubmit.setOnClickListener(this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_feedback) }

    override fun onClick(v: View) {
        val message = binding.edtFeedback.text.toString().trim()
        if (message.isEmpty()) {
            binding.root.showMessage(getString(R.string.lbl_feedback), getString(R.string.msg_empty_feedback))
            return
        }
        viewModel.submitFeedback(v.context, message, this)
    }

    override fun onCallSuccess(type: Int, message: String?) {
        // Clearing only on success keeps the text for a retry after a failure.
        binding.edtFeedback.text = null
        binding.root.showMessage(getString(R.string.lbl_feedback), message ?: "")
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        binding.root.showMessage(getString(R.string.lbl_feedback), message ?: "")
    }
}
