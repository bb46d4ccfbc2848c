/*
 * Clips its children's drawing to an oval fitted to the frame's bounds.
 */
package com.beltavik.baselibrary.custom.circleshapview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/** A frame that clips its content to a circle. */
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Uses the current width and height, so a 100 by 60 frame clips to an ellipse and
                // not a circle.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }
}
