/*
 * Shows the progress dialog, then starts a sync whose completion action hides it and resets the
 * map.
 */
package com.beltavik.app.modules.findride.view

internal class ActivityResultRunnable(val fragment: FindRideFragment) : Runnable {

    override fun run() {
        fragment.mainActivity?.showProgressDialog()
        fragment.syncApi(ActivityResultSyncAction(this))
    }

}
