package com.beltavik.baselibrary.custom.progress.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.beltavik.baselibrary.R

/**
 * Upload progress: a title, a message, a bar with its label and a cancel button, which closes
 * the dialog and runs [onCancel]. The dialog can't be dismissed any other way.
 */
class ProgressBarDialog(context: Context?, title: String, private val onCancel: View.OnClickListener) {

    private val dialog = Dialog(context!!, R.style.BaseDialog)
    private val view: View = LayoutInflater.from(dialog.context).inflate(R.layout.bl_dialog_progress_bar, null)
    private val message: TextView = view.findViewById(R.id.blProgressMessage)!!
    private val progressBar: ProgressBar = view.findViewById(R.id.blProgressBar)!!
    private val progressValue: TextView = view.findViewById(R.id.blProgressValue)!!

    init {
        view.findViewById<TextView>(R.id.blProgressTitle)!!.text = title
        view.findViewById<View>(R.id.blProgressCancel)!!.setOnClickListener {
            dismiss()
            onCancel.onClick(it)
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
    }

    /** Text shown under the title, e.g. what is being uploaded. */
    fun setPlaceHolderMessage(text: String) {
        message.text = text
    }

    /** Shows the dialog with an empty bar. */
    fun showDialog() {
        progressBar.progress = 0
        progressValue.text = ""
        dialog.show()
    }

    fun setMaxValues(max: Int) {
        progressBar.max = max
    }

    /** Moves the bar to [progress] and shows [label] beside it; callable from any thread. */
    fun updateProgress(progress: Int, label: String) {
        progressBar.post {
            progressBar.progress = progress
            progressValue.text = label
        }
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
