/*
 * Draws one dot per page of a ViewPager and fills the current page's dot. setViewPager reads the
 * page count and position, then a page listener updates them and redraws.
 */
package com.beltavik.baselibrary.custom.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.beltavik.baselibrary.R

/** A row of dots, one per page of a ViewPager, with the current page's dot filled. */
class PagerCircularIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val dot = resources.getDimension(R.dimen.bl_indicator_dot)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.disable_color)
    }
    private var pager: ViewPager? = null

    var pageCount = 0
        private set
    var currentPage = 0
        private set

    fun setViewPager(viewPager: ViewPager) {
        pager = viewPager
        pageCount = viewPager.adapter?.count ?: 0
        currentPage = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageCount = viewPager.adapter?.count ?: 0
                currentPage = position
                invalidate()
            }
        })
        // The width depends on the page count, so a new layout pass is asked for.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes a cell 2 * dot wide. With dot 10 px and 3 pages the content is 60 by 20
        // px plus padding, which resolveSize then fits to the spec.
        val width = (pageCount * dot * 2).toInt() + paddingLeft + paddingRight
        val height = (dot * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (pageCount == 0) return
        // Centres the row. In a view 100 px wide with 3 pages and dot 10, start is (100 - 60) / 2
        // + 10 = 30, so circles of radius 5 sit at 30, 50 and 70.
        val start = (width - pageCount * dot * 2) / 2 + dot
        val cy = height / 2f
        for (i in 0 until pageCount) {
            canvas.drawCircle(start + i * dot * 2, cy, dot / 2, if (i == currentPage) selectedPaint else paint)
        }
    }
}
