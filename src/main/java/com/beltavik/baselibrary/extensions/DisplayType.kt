package com.beltavik.baselibrary.extensions

/** How showMessage presents its text: an alert dialog, or a long toast. */
enum class DisplayType {
    ALERT,
    LONG_TOAST
}
