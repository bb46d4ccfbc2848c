package com.beltavik.baselibrary.utils

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Shows the view when [visible] is true; otherwise hides it, keeping its space when [invisible]
 * is true (INVISIBLE) and dropping it when false (GONE).
 */
@BindingAdapter("visible", "invisible")
fun setVisibility(view: View, visible: Boolean, invisible: Boolean) {
    view.visibility = when {
        visible -> View.VISIBLE
        invisible -> View.INVISIBLE
        else -> View.GONE
    }
}

/** Hides the view while [text] is null or empty, the same way as [setVisibility]. */
@BindingAdapter("hideEmpty", "invisible")
fun hideEmpty(view: View, text: String?, invisible: Boolean) {
    setVisibility(view, !text.isNullOrEmpty(), invisible)
}

/** Shows the drawable [resId]; 0 clears the image. */
@BindingAdapter("localImage")
fun loadLocalImage(imageView: ImageView, resId: Int) {
    if (resId == 0) imageView.setImageDrawable(null) else imageView.setImageResource(resId)
}
