/*
 * Builds text of the form "count label" from two string resource ids, using the plural resource
 * only for counts above one.
 */
package com.beltavik.app.modules.sync.model

import com.beltavik.app.appconfig.MyApp

internal object ExpireStringFormatter : (Int, Int, Int) -> String {
    override fun invoke(count: Int, singleMsg: Int, pluralMsg: Int): String {
        return when {
            // Zero and negative counts take the singular resource, so 0 gets the singular label.
            count > 1 -> {
                "$count ${MyApp.instance.getString(pluralMsg)}"
            }
            else -> {
                "$count ${MyApp.instance.getString(singleMsg)}"
            }
        }
    }

}
