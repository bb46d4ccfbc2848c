package com.beltavik.baselibrary.custom.recyclerlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltavik.baselibrary.R

/**
 * A paged list: a RecyclerView under pull-to-refresh, with a progress for the first load, an
 * optional progress under the list while a further page loads, and a message when the loaded list
 * is empty. [scrollCallback] hears when the user reaches the end of the list while the server
 * holds more than [apiDataCount] says is loaded, and when the list is back at its top.
 */
class CustomRecyclerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CustomRecyclerScrollCallback {
        fun onScrolled(dx: Int, dy: Int)
        fun onStateChange(newState: Int)
        fun onScrollToTop(dx: Int, dy: Int)
    }

    val recycler = RecyclerView(context)
    private val swipeRefresh = SwipeRefreshLayout(context)
    private val progress = ProgressBar(context)
    private val innerProgress = ProgressBar(context)
    private val noDataView = TextView(context)

    var scrollCallback: CustomRecyclerScrollCallback? = null

    /** Shows the progress under the list while a further page loads. */
    var showInnerProgress = false

    /** Text shown when the loaded list is empty. */
    var noDataMsg: String? = null
        @JvmName("assignNoDataMsg") set(value) {
            field = value
            noDataView.text = value
        }

    /** How many rows the server holds in all; a further page is asked for while fewer show. */
    var apiDataCount: Int = 0
        @JvmName("assignApiDataCount") set

    init {
        swipeRefresh.isEnabled = false
        swipeRefresh.addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(swipeRefresh, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(innerProgress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        noDataView.gravity = Gravity.CENTER
        noDataView.setTextColor(context.resources.getColor(R.color.secondaryText))
        addView(noDataView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progress.visibility = View.GONE
        innerProgress.visibility = View.GONE
        noDataView.visibility = View.GONE
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollCallback?.onStateChange(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val count = recyclerView.adapter?.itemCount ?: 0
                if (dy > 0 && manager.findLastVisibleItemPosition() == count - 1 && count < apiDataCount) {
                    scrollCallback?.onScrolled(dx, dy)
                } else if (dy < 0 && manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    scrollCallback?.onScrollToTop(dx, dy)
                }
            }
        })
    }

    fun setNoDataMsg(message: String?) {
        noDataMsg = message
    }

    fun setApiDataCount(count: Int) {
        apiDataCount = count
    }

    /**
     * [isFirstCall] shows the first-load progress; [apiRunning] alone shows the page progress
     * (when [showInnerProgress]). With neither, loading has ended: refreshing stops and the
     * empty message shows if the list has no rows.
     */
    fun setApiRunning(isFirstCall: Boolean, apiRunning: Boolean) {
        progress.visibility = if (isFirstCall) View.VISIBLE else View.GONE
        innerProgress.visibility =
            if (!isFirstCall && apiRunning && showInnerProgress) View.VISIBLE else View.GONE
        if (isFirstCall || apiRunning) {
            noDataView.visibility = View.GONE
        } else {
            swipeRefresh.isRefreshing = false
            val empty = (recycler.adapter?.itemCount ?: 0) == 0
            noDataView.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    fun setSwipeRefreshEnable(enable: Boolean) {
        swipeRefresh.isEnabled = enable
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefresh.setOnRefreshListener(listener)
    }
}
