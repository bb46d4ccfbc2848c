package com.beltavik.baselibrary.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Superscript span whose text is scaled to [shiftPercentage] (0 to 1) of the surrounding size and
 * lifted so that its top lines up with the top of the surrounding text.
 */
class TopAlignSuperscriptSpan(private val shiftPercentage: Float) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        val ascent = tp.ascent()
        tp.textSize = tp.textSize * shiftPercentage
        tp.baselineShift += (ascent - tp.ascent()).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
