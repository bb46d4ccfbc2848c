package com.beltavik.app.modules.findride.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.beltavik.app.modules.ridehistory.model.SelectionItem

/**
 * The text of a tickable row (row_toggle_selection) with its check image beside it: at the end
 * when the row asks for it, at the start otherwise.
 */
class ToggleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextGravity(gravity: Int) {
        this.gravity = gravity or Gravity.CENTER_VERTICAL
    }

    fun setModel(model: SelectionItem?) {
        text = model?.title ?: ""
        val image = model?.checkImage ?: 0
        if (model?.isShowAtEnd == true) setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, image, 0)
        else setCompoundDrawablesRelativeWithIntrinsicBounds(image, 0, 0, 0)
    }
}
