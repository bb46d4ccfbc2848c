/*
 * Clips its children's drawing to the frame's bounds, with corners rounded by the bl_corner_radius
 * dimension.
 */
package com.beltavik.baselibrary.custom.circleshapview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.beltavik.baselibrary.R

/** A frame that clips its content to a rectangle with rounded corners. */
class RoundRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Read once, in pixels, as the view is constructed, and set before init so that getOutline can
     * use it.
     */
    private val radius = resources.getDimension(R.dimen.bl_corner_radius)

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
