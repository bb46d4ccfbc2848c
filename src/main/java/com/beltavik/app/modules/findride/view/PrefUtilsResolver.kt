/*
 * Resolves PrefUtils from the Koin instance registry using the given name, scope and parameters,
 * but only when invoked, so it can serve as a lazy provider.
 */
package com.beltavik.app.modules.findride.view

import android.content.ComponentCallbacks
import com.beltavik.app.appconfig.util.PrefUtils
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class PrefUtilsResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope,
    private val parameters: ParameterDefinition
) : () -> Any? {
    override fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, PrefUtils::class, scope, parameters)
    )
}
