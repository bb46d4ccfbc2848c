package com.beltavik.app.modules.myplan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The message shown in place of an empty list; it fades in when animation is on. */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var animate = true

    fun setEmptyAnimate(animate: Boolean) {
        this.animate = animate
    }

    fun setEmpty(empty: Boolean) {
        visibility = if (empty) View.VISIBLE else View.GONE
        if (empty && animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(300).start()
        }
    }
}
