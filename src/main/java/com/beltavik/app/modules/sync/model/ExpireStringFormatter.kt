package com.beltavik.app.modules.sync.model

import com.beltavik.app.appconfig.MyApp

internal object ExpireStringFormatter : (Int, Int, Int) -> String {
    override fun invoke(safe: Int, singleMsg: Int, pluralMsg: Int): String {
        return when {
            // Only counts above 1 take the plural; 0, 1 and negatives use the singular.
            safe > 1 -> {
                "$safe ${MyApp.instance.getString(pluralMsg)}"
            }
            else -> {
                "$safe ${MyApp.instance.getString(singleMsg)}"
            }
        }
    }

}
