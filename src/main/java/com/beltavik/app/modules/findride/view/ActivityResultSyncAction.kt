/*
 * Completion callback for the sync that ActivityResultRunnable starts: it hides the progress
 * dialog, then resets the map.
 */
package com.beltavik.app.modules.findride.view

internal class ActivityResultSyncAction(private val runnable: ActivityResultRunnable) : () -> Unit {

    override fun invoke() {
        runnable.fragment.mainActivity?.finishProgressDialog()
        runnable.fragment.resetMap()
    }

}
