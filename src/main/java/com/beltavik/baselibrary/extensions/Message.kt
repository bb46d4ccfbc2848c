package com.beltavik.baselibrary.extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import com.beltavik.baselibrary.custom.alert.GeneralDialog

/**
 * Shows [message] as an alert with one button (a long toast for [DisplayType.LONG_TOAST]). The
 * button reads [positiveText], or OK, and runs [positiveClick] and then [onConfirm].
 */
fun View.showMessage(
    title: String,
    message: String,
    type: DisplayType = DisplayType.ALERT,
    positiveText: String? = null,
    positiveClick: (() -> Unit)? = null,
    isCancelable: Boolean = true,
    onConfirm: (() -> Unit)? = null
) {
    if (type == DisplayType.LONG_TOAST) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        return
    }
    context.showMessage(title, message, positiveText, {
        positiveClick?.invoke()
        onConfirm?.invoke()
    }, isCancelable)
}

/** Shows [message] in an alert with one button that reads [positiveText], or OK. */
fun Context.showMessage(
    title: String,
    message: String,
    positiveText: String? = null,
    positiveClick: (() -> Unit)? = null,
    isCancelable: Boolean = true
) {
    GeneralDialog(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText ?: getString(android.R.string.ok), View.OnClickListener {
            positiveClick?.invoke()
        })
        .setCancelable(isCancelable)
        .show()
}
