// Stand-in for Anko's org.jetbrains.anko.intentFor, which no registry serves: an explicit Intent
// for the activity T with the pairs as extras (AnkoInternals.createIntent).
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)
