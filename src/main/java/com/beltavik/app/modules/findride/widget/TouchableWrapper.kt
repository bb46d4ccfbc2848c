/*
 * Watches touches in dispatchTouchEvent without consuming them, since every event is passed on to
 * the map. A down cancels any pending search and records the start point. The first move beyond
 * the touch slop marks a drag and calls onMapScroll once. Lifting after a drag schedules a
 * FindNearBy event at the camera target one second later. Without setGoogleMap, the search sends
 * nothing.
 */
package com.beltavik.app.modules.findride.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.beltavik.app.appconfig.LocationEvents
import com.beltavik.baselibrary.extensions.send
import com.google.android.gms.maps.GoogleMap

/**
 * Wraps the map view to see the rider's drags: a drag reports onMapScroll, and a second after the
 * finger lifts a nearby search runs at the new map centre, unless stopIfInProcess drops it.
 */
class TouchableWrapper(context: Context) : FrameLayout(context) {

    interface MapScrollListener {
        fun onMapScroll()
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * System touch slop in pixels. Smaller moves count as taps, so a tap never starts a search.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var googleMap: GoogleMap? = null
    private var listener: MapScrollListener? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    /**
     * Reads the camera target when it runs, not when the finger lifts, so it uses the map centre
     * at that moment.
     */
    private val searchHere = Runnable {
        googleMap?.cameraPosition?.target?.let { send(LocationEvents.FindNearBy(it)) }
    }

    fun setGoogleMap(map: GoogleMap?) {
        googleMap = map
    }

    fun setMapScrollListener(listener: MapScrollListener) {
        this.listener = listener
    }

    fun stopIfInProcess() {
        handler.removeCallbacks(searchHere)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopIfInProcess()
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && (Math.abs(ev.x - downX) > touchSlop || Math.abs(ev.y - downY) > touchSlop)) {
                dragging = true
                listener?.onMapScroll()
            }
            // A new touch within that second cancels the search in ACTION_DOWN, so only the last
            // drag searches.
            MotionEvent.ACTION_UP -> if (dragging) handler.postDelayed(searchHere, 1000)
        }
        return super.dispatchTouchEvent(ev)
    }
}
