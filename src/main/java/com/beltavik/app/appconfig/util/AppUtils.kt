/*
 * Extension helpers for formatting money, times and durations, plus a password-visibility toggle
 * and an alpha helper for colors. The money formats read ConfigurationManager.currency on every
 * call and use Locale.ENGLISH, so the decimal point is always ".". The duration text is built from
 * the hours, minutes and seconds it contains and then wrapped in a string resource picked by the
 * largest unit present.
 */
package com.beltavik.app.appconfig.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.modules.configurations.ConfigurationManager
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * It will be use to toggle the input type to view/hide text
 * @param editText view to be toggles
 * @param imageView eye view to toggle and change resource
 */
fun setPasswordToggle(editText: EditText, imageView: ImageView) {
    if (imageView.visibility != View.VISIBLE) {
        imageView.visibility=View.VISIBLE
    }
    // Only the exact visible-password text type counts as shown; any other input type is treated
    // as hidden and switched to visible.
    if (editText.inputType == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
        imageView.setImageDrawable(MyApp.getInstance().resources.getDrawable(R.drawable.ic_show_password))
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    } else {
        imageView.setImageDrawable(MyApp.getInstance().resources.getDrawable(R.drawable.ic_hide_password))
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }
    // Changing inputType can move the cursor, so it is put back at the end of the text.
    editText.setSelection(editText.text.length)
    // A password variation can change the field's typeface, so the font asset named by fontRegular
    // is applied again.
    editText.typeface = Typeface.createFromAsset(
        MyApp.getInstance().assets, MyApp.getInstance().getString(R.string.fontRegular)
    )
}


fun Double.toCurrency(): String {
    return "%.2f ${ConfigurationManager.currency}".format(Locale.ENGLISH, this)
}
fun Double.toCurrencyAtStart(): String {
    // The minus sign goes before the currency, so -3.456 gives "-" + currency + " 3.46".
    return if (this < 0)
        "-${ConfigurationManager.currency} %.2f".format(Locale.ENGLISH, abs(this))
    else
        "${ConfigurationManager.currency} %.2f".format(Locale.ENGLISH, this)
}

fun Double.toCurrencyAtStartWithoutFraction(): String {
    // There is no space after the currency and the fraction is rounded away, so 12.4 gives
    // currency + "12".
    return "${ConfigurationManager.currency}%.0f".format(Locale.ENGLISH, this)
}

fun Long.getFormatedTime(strFormat: String = "EEE, MMM dd hh:mma "): String {

    // The Long is read as epoch milliseconds and formatted in the device's default locale and time
    // zone.
    return SimpleDateFormat(strFormat).format(this)
}

fun Double.getHours(context: Context, noPostFix: Boolean = false): String {
    // The fraction is dropped before converting seconds to milliseconds, so 90.9 is handled as 90
    // seconds.
    var tempSec = this.toLong() * 1000
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0
    var postFix: String? = null

    // For 3725.0 this gives 1 hour with 125000 ms left, then 2 minutes and 5 seconds, so the text
    // is "01:02:05" with the Hr format.
    if (tempSec >= 60 * 60 * 1000) {
        hours = (tempSec / (1000 * 60 * 60))
        tempSec %= (1000 * 60 * 60)
        postFix = if (hours > 1) "Hrs" else "Hr"
    }
    if (tempSec >= 60 * 1000) {
        minutes = (tempSec / (1000 * 60))
        tempSec %= (1000 * 60)
        postFix = postFix ?: if (minutes > 1) "mins" else "min"
    }
    if (tempSec >= 1000) {
        seconds = (tempSec / 1000)
        tempSec %= (1000)
        // When there are seconds only, the suffix is still "min", and 45.0 gives "00:45".
        postFix = postFix ?: "min"
    }

    var strTime = if (hours > 0) String.format(
        Locale.ENGLISH,
        "%02d:%02d:%02d", hours, minutes, seconds
    )
    else String.format(
        Locale.ENGLISH,
        "%02d:%02d", minutes, seconds
    )
    if (!noPostFix) {
        strTime = when (postFix) {
            "Hrs" -> context.getString(R.string.lbl_hours_format, strTime)
            "Hr" -> context.getString(R.string.lbl_hour_format, strTime)
            "mins" -> context.getString(R.string.lbl_mins_format, strTime)
            else -> context.getString(R.string.lbl_min_format, strTime)
        }
    }
    return strTime
}

fun Double.getFormatMinute(context: Context?): String {
    val sb = StringBuffer("")
    // With a null context the result is "", and otherwise 2.5 is passed to lbl_min_format as
    // "2.50".
    context?.getString(
        R.string.lbl_min_format,
        sb.append(String.format(Locale.ENGLISH, "%.2f", this))
    )?.let {
        return it
    }
    return ""
}


fun Int.adjustAlpha(factor: Float): Int {
    // The alpha is scaled and rounded, so 255 with factor 0.5 gives 128, while red, green and blue
    // stay as they are.
    val alpha = Math.round(Color.alpha(this) * factor)
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    return Color.argb(alpha, red, green, blue)
}
