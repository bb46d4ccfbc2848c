/*
 * Completion callback that hides the progress dialog and resets the fragment's map.
 */
package com.beltavik.app.modules.findride.view

import android.content.Intent

internal class ResetMapAction(private val intent: Intent, private val fragment: FindRideFragment) : () -> Unit {

    override fun invoke() {
        fragment.mainActivity?.finishProgressDialog()
        fragment.resetMap()
    }

}
