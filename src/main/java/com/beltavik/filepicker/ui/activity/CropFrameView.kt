/*
 * Lets the user choose a rectangle of a picture by touch. The owning screen calls setImageBounds
 * once it knows where the picture sits on screen. On ACTION_DOWN, onTouchEvent picks a gesture
 * with modeAt. Each ACTION_MOVE then hands the finger's movement since the last event to drag,
 * which changes frame without letting it leave bounds. onDraw dims everything around frame and
 * outlines it, and callers read frame afterwards to learn what to cut.
 */
package com.beltavik.filepicker.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The crop frame drawn over a picture: the part outside [frame] is dimmed. Dragging inside the
 * frame moves it, dragging one of its corners resizes it; it always stays within the picture.
 */
class CropFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Where the picture shows, in this view's coordinates. */
    private val bounds = RectF()

    /** The part of the picture to keep, in this view's coordinates. */
    val frame = RectF()

    /**
     * Sizes are given in dp and turned into pixels. On a density-2 screen the corner grab distance
     * is 48 px and the smallest frame side is 96 px.
     */
    private val density = resources.displayMetrics.density
    private val touchSlop = 24 * density
    private val minSize = 48 * density
    /**
     * Black at alpha 150 of 255, so the picture stays visible under the dimmed part.
     */
    private val dimPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    /**
     * The gesture chosen on ACTION_DOWN, kept until ACTION_UP or ACTION_CANCEL. lastX and lastY
     * hold the previous touch point so that each move applies only the new movement.
     */
    private var mode = NONE
    private var lastX = 0f
    private var lastY = 0f

    /** Places the picture at [imageBounds] and the frame over its middle, a tenth in from each side. */
    fun setImageBounds(imageBounds: RectF) {
        bounds.set(imageBounds)
        frame.set(imageBounds)
        // Example: a 1000 by 800 picture at the origin gives a frame from (100, 80) to (900, 720).
        frame.inset(imageBounds.width() / 10, imageBounds.height() / 10)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Until setImageBounds runs the frame is empty, so nothing is dimmed.
        if (frame.isEmpty) return
        val w = width.toFloat()
        val h = height.toFloat()
        // Four strips cover everything outside the frame: above it, below it, then left and right
        // of it between its top and bottom, so the strips do not overlap.
        canvas.drawRect(0f, 0f, w, frame.top, dimPaint)
        canvas.drawRect(0f, frame.bottom, w, h, dimPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, dimPaint)
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint)
        canvas.drawRect(frame, borderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mode = modeAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                // Returning false for a touch away from the frame lets the touch go to views
                // beneath. Returning true keeps the following MOVE events coming to this view.
                return mode != NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == NONE) return false
                drag(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mode = NONE
        }
        return true
    }

    private fun modeAt(x: Float, y: Float): Int {
        // Corners are checked before the inside, so a touch within touchSlop of both a vertical
        // and a horizontal edge resizes. A touch inside the frame that is near only one edge moves
        // it.
        val nearLeft = Math.abs(x - frame.left) < touchSlop
        val nearRight = Math.abs(x - frame.right) < touchSlop
        val nearTop = Math.abs(y - frame.top) < touchSlop
        val nearBottom = Math.abs(y - frame.bottom) < touchSlop
        return when {
            nearLeft && nearTop -> TOP_LEFT
            nearRight && nearTop -> TOP_RIGHT
            nearLeft && nearBottom -> BOTTOM_LEFT
            nearRight && nearBottom -> BOTTOM_RIGHT
            frame.contains(x, y) -> MOVE
            else -> NONE
        }
    }

    private fun drag(dx: Float, dy: Float) {
        when (mode) {
            MOVE -> {
                // The move is clamped so that no side leaves bounds. Example: with frame.left 10
                // px right of bounds.left, a drag of -30 becomes -10.
                val mx = dx.coerceIn(bounds.left - frame.left, bounds.right - frame.right)
                val my = dy.coerceIn(bounds.top - frame.top, bounds.bottom - frame.bottom)
                frame.offset(mx, my)
            }
            TOP_LEFT -> {
                // Each corner moves only its own two sides. Each side is held between the
                // picture's edge and minSize from the opposite side, so the frame cannot flip over
                // or get smaller than minSize.
                frame.left = (frame.left + dx).coerceIn(bounds.left, frame.right - minSize)
                frame.top = (frame.top + dy).coerceIn(bounds.top, frame.bottom - minSize)
            }
            TOP_RIGHT -> {
                frame.right = (frame.right + dx).coerceIn(frame.left + minSize, bounds.right)
                frame.top = (frame.top + dy).coerceIn(bounds.top, frame.bottom - minSize)
            }
            BOTTOM_LEFT -> {
                frame.left = (frame.left + dx).coerceIn(bounds.left, frame.right - minSize)
                frame.bottom = (frame.bottom + dy).coerceIn(frame.top + minSize, bounds.bottom)
            }
            BOTTOM_RIGHT -> {
                frame.right = (frame.right + dx).coerceIn(frame.left + minSize, bounds.right)
                frame.bottom = (frame.bottom + dy).coerceIn(frame.top + minSize, bounds.bottom)
            }
        }
    }

    /**
     * Values for mode; only their being distinct matters.
     */
    private companion object {
        const val NONE = 0
        const val MOVE = 1
        const val TOP_LEFT = 2
        const val TOP_RIGHT = 3
        const val BOTTOM_LEFT = 4
        const val BOTTOM_RIGHT = 5
    }
}
