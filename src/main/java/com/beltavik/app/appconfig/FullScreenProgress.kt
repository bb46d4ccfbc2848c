/*
 * Shows the dialog_progress layout as a full-screen dialog, starting the progressbar animation
 * when views are set up; clicks do nothing.
 */
package com.beltavik.app.appconfig

import android.content.Context
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFullscreenDialog
import com.beltavik.baselibrary.databinding.DialogProgressBinding

class FullScreenProgress(context: Context) :
    BaseFullscreenDialog<DialogProgressBinding>(context, R.layout.dialog_progress) {

    override fun initView() {
        binding?.lotie?.setAnimation(R.raw.progressbar)
    }

    override fun onClick(view: View?) {
    }

    fun setMessage(message: String?) {
        // A null message keeps the current text.
        message?.let {
            binding?.tvLoading?.text = message
        }
    }
}
