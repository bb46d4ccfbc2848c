/*
 * Holds observable state for a points transfer screen: three step flags, two messages, the input
 * text and its hint, and a click listener kept for the layout to read. It makes no API calls
 * itself.
 */
package com.beltavik.app.modules.points.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider

/** State of the transfer screen's steps: match found, transfer started, transfer finished. */
class PointsTransferVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    val isMatchFound = ObservableBoolean(false)
    val isTransferStarted = ObservableBoolean(false)
    val isTransferFinish = ObservableBoolean(false)
    val msgTransfer = ObservableField<String>("")
    val msgNumberOfPoints = ObservableField<String>("")
    val inputTextHint = ObservableField<String>("")
    val inputText = ObservableField<String>("")
    /**
     * Null until setClickListener is called; getClickListener returns whatever was stored last.
     */
    private var listener: View.OnClickListener? = null

    fun getClickListener(): View.OnClickListener? = listener

    fun setClickListener(clickListener: View.OnClickListener?) {
        listener = clickListener
    }
}
