package com.beltavik.baselibrary.utils

object Validator {

    /** True for null, empty or blank text. */
    @JvmStatic
    fun isStringEmpty(text: String?): Boolean = text == null || text.trim().isEmpty()
}
