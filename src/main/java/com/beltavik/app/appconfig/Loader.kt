/*
 * Keeps one progress Dialog per BaseActivity in its appProgressAlertRef field. showProgressDialog
 * builds it on first use and afterwards only updates its text, while the other functions read,
 * retitle or dismiss that same instance. Every function is a Context extension that does nothing
 * unless the context is a BaseActivity.
 */
package com.beltavik.app.appconfig

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseActivity

// Runs the callback only when this context is a BaseActivity, which holds the shared progress dialog.
fun Context.getDialogReference(callback : (BaseActivity<*>) -> Unit){
    if(this is BaseActivity<*>)
    callback.invoke(this)
}
/**
 * With isForCreate true, the dialog is only built or retitled and is not shown.
 */
fun Context.showProgressDialog(message: String? = null, isForCreate: Boolean = false) {
    return getDialogReference { instance ->
        if (instance.appProgressAlertRef == null) {
            val dialog = Dialog(this)
            dialog.setCancelable(false)
            val inflate =
                (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.dialog_progress,
                    null
                )
            dialog.setContentView(inflate)
            val animation = inflate.findViewById<LottieAnimationView>(R.id.lotie)!!
            animation.setAnimation(R.raw.progressbar)
            val textView: TextView = inflate.findViewById(R.id.tv_loading)!!
            // A null message hides the text line instead of leaving it blank.
            textView.visibility = if (message == null) View.GONE else View.VISIBLE
            message?.let {
                textView.text = it
            }
            val window: Window? = dialog.getWindow()
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        R.color.blackTransp
                    )
                )
            )
            instance.appProgressAlertRef = dialog
            Log.e("ProgressDialogLog", "ContextChangeNew ${instance.appProgressAlertRef}")

        } else {
            setDialogText(message)
        }
        try {
            if (!isForCreate) {
                Log.e("ProgressDialogLog", "Showed")
                // Showing requires the activity to hold window focus; without focus the call
                // returns without showing, and any exception from show is ignored.
                if (instance.appProgressAlertRef?.isShowing == false && instance.hasWindowFocus()) {
                    instance.appProgressAlertRef?.show()
                }
            }

        } catch (e: Exception) {
        }

    }
}
fun Context.isDialogShowing(): Boolean {
    var bool = false
    // For a context that is not a BaseActivity the callback never runs, so the result stays false.
    getDialogReference { instance ->
        bool = instance.appProgressAlertRef?.isShowing == true
    }
    return bool

}
fun Context.setDialogText(message: String?) {
    getDialogReference {
        it.appProgressAlertRef?.let {
            val view = it.findViewById<TextView>(R.id.tv_loading)
            view?.isVisible = message != null
            view?.text = message
        }
    }
}

fun Context.finishProgressDialog() {
    getDialogReference {
        it.appProgressAlertRef?.let {
            // Dismissal is skipped for a finishing or destroyed activity, and either way the
            // dialog reference stays set for reuse.
            if (this is Activity && !this.isFinishing && !this.isDestroyed) {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }
}

/**
 * The extension already compiles to a static finishProgressDialog taking a Context, so this
 * wrapper needs a different JVM name to avoid a signature clash.
 */
@JvmName("finishProgressDialogOf")
fun finishProgressDialog(context: Context) = context.finishProgressDialog()
