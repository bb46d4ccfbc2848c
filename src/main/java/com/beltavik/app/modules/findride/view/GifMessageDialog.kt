/*
 * Full-screen dialog that shows a title, a message and an animated image that Glide loads from a
 * resource id. When its action button is pressed, the dialog dismisses itself and then runs the
 * callback.
 */
package com.beltavik.app.modules.findride.view

import android.content.Context
import android.view.View

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFullscreenDialog
import com.beltavik.app.databinding.LayoutGifDialogBinding
import com.beltavik.configs.GlideApp

class GifMessageDialog(
         context: Context,
         val gifRes: Int,
         val title: String,
         val message: String,
         val callback: () -> Unit
) : BaseFullscreenDialog<LayoutGifDialogBinding>(context, R.layout.layout_gif_dialog) {
    override fun initView() {
        binding?.title = this.title
        binding?.message = this.message
        binding?.btnAction?.setOnClickListener {
            dismiss()
            callback()
        }
        // The binding is nullable, so if it is absent no image is loaded.
        binding?.imgView?.let {
            GlideApp.with(it).load(gifRes).into(it)
        }
    }

    override fun onClick(v: View?) {
    }
}
