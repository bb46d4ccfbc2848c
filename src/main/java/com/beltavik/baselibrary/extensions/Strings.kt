package com.beltavik.baselibrary.extensions

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan

import androidx.annotation.StringRes

import com.beltavik.baselibrary.utils.TopAlignSuperscriptSpan

/**
 * Used to resize the given part of text, or the whole text if the part is not found
 * @receiver String
 * @param increaseTime size in Float can be +ve or -ve
 * @param path text to resize
 * @return SpannableString
 */
fun String.resizeSpan(increaseTime: Float, path: String): SpannableString {
    var str = this
    val sSpan = SpannableString(str)
    // Only the first occurrence of path is spanned; if it is absent, the whole string is. Example:
    // "Total 20" with path "20" spans indices 6 to 8.
    val index = sSpan.toString().indexOf(path)
    // An empty receiver is returned with no span.
    if (str.isNotEmpty()) {
        if (index < 0) {
            sSpan.setSpan(RelativeSizeSpan(increaseTime), 0, str.length, 0)
        } else {
            sSpan.setSpan(
                RelativeSizeSpan(increaseTime),
                index,
                index + path.length,
                0
            )
        }
    }
    return sSpan
}

fun String.mandatory(): String {
    // Appends an asterisk, e.g. "Name" becomes "Name*".
    return String.format("%s*", this)
}

/**
 *
 * @receiver String
 * @param increaseTime size in Float can be +ve or -ve
 * @param totalCharToResize number of characters from the start to resize
 * @return SpannableString
 */
fun String.resizeSpan(increaseTime: Float, totalCharToResize: Int): SpannableString {
    val str = this
    var sSpan = SpannableString(str)
    // A string shorter than totalCharToResize is returned without any span; the count must not be
    // negative, or substring throws.
    if (str.length >= totalCharToResize) {
        val part = str.substring(0, totalCharToResize)
        sSpan = str.resizeSpan(increaseTime, part)
    }
    return sSpan
}


/**
 * Resize given text OR the whole text if it is not found
 * and convert that with superscript span.
 * @receiver String
 * @param path Text in which to resize superscript
 * @param dicress_0_to_1 Between value 0 to 1.
 * @return SpannableString
 */
fun String.resizeAsSuperScriptSpan(
    dicress_0_to_1: Float,
    path: String
): SpannableString {
    val str = this
    val sSpan = SpannableString(str)
    val index = sSpan.toString().indexOf(path)
    if (str.isNotEmpty()) {
        if (index < 0) {
            sSpan.setSpan(TopAlignSuperscriptSpan(dicress_0_to_1), 0, str.length, 0)
        } else {
            sSpan.setSpan(
                TopAlignSuperscriptSpan(dicress_0_to_1),
                index,
                index + path.length,
                0
            )
        }
    }
    return sSpan
}

fun String.underLine(
    path: String,
    underlineColor: Int = -999
): SpannableString {
    val str = this
    val sSpan = SpannableString(str)
    val underlineSpan = object : UnderlineSpan() {
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            // -999 is the sentinel for no colour, so the colour step is skipped.
            if (underlineColor != -999) {
                paint.color = underlineColor
            }
        }
    }
    val index = sSpan.toString().indexOf(path)
    if (str.isNotEmpty()) {
        if (index < 0) {
            sSpan.setSpan(underlineSpan, 0, str.length, 0)
        } else {
            sSpan.setSpan(
                underlineSpan,
                index,
                index + path.length,
                0
            )
        }
    }
    return sSpan
}

fun String.colorHighlight(
    path: String,
    extraColor: Int = -999
): SpannableString {
    val str = this
    val sSpan = SpannableString(str)
    // With the default -999 no span is added at all, and the text comes back plain.
    if (extraColor != -999) {
        val fcs = ForegroundColorSpan(extraColor)
        val index = sSpan.toString().indexOf(path)
        if (str.isNotEmpty()) {
            if (index < 0) {
                sSpan.setSpan(fcs, 0, str.length, 0)
            } else {
                sSpan.setSpan(
                    fcs,
                    index,
                    index + path.length,
                    0
                )
            }
        }
    }
    return sSpan
}



/**
 * Resize from starting position up to given size
 * and convert that with superscript span.
 * @receiver String
 * @param totalCharToResize Total character after resize as super script
 * @param dicress_0_to_1 Between value 0 to 1.
 * @return SpannableString
 */
fun String.resizeAsSuperScriptSpan(
    dicress_0_to_1: Float,
    totalCharToResize: Int
): SpannableString {
    val str = this
    var sSpan = SpannableString(str)
    if (str.length >= totalCharToResize) {
        // Same length rule as resizeSpan: a string shorter than totalCharToResize gets no span.
        sSpan = str.resizeAsSuperScriptSpan(dicress_0_to_1, str.substring(0, totalCharToResize))
    }
    return sSpan
}



fun String.toTitleCase(): String {
    if (length <= 1)
        return toUpperCase()
    val result = StringBuilder(length)
    // Only the first word is capitalized
    var isFirstWord = true
    // Words are split on single spaces and each is written back followed by a space, so "hELLO
    // wORLD" gives "Hello world ".
    toLowerCase().split(" ").forEach {
        if (isFirstWord) {
            if (it.length > 1) {
                result.append(Character.toUpperCase(it[0]))
                result.append(it.substring(1))
                result.append(" ")
            } else {
                result.append(it).append(" ")
            }
            isFirstWord = false
        } else {
            result.append(it).append(" ")
        }

    }
    return result.toString()
}

fun Int.findStringResource(context: Context): String {
    return try {
        // A missing resource id gives an empty string instead of an exception.
        return context.getString(this)
    } catch (e: Exception) {
        ""
    }
}

fun String.toSentenceCase(): String {
    val output = StringBuilder()
    if (this.isNotEmpty()) {
        // Lowercases everything and trims before capitalising, so "  hELLO World " gives "Hello
        // world"; blank input gives "".
        val trimmedString = this.toLowerCase().trim()
        if (trimmedString.isNotEmpty()) {
            val firstChar = Character.toUpperCase(trimmedString[0])
            val remainingChar = if (trimmedString.length > 1) trimmedString.substring(1) else ""
            val firstWord = firstChar.toString() + remainingChar
            output.append(firstWord)
        }
    }
    return output.toString()
}

fun Context.getLocalizedString(
    @StringRes messageRes: Int,
    vararg args: String
): String {
    var i = 1
    var stringText = getString(messageRes)

    // Replaces the placeholders SP1, SP2, ... with the given arguments
    for (st: String in args) {
        val tempStr = "SP$i"
        stringText = stringText.replace(tempStr, st)
        i++
    }
    return stringText
}
