/*
 * Resolves a FindRideVM from the Koin instance registry by name, scope and parameters, deferring
 * the lookup until the function is invoked, so that the caller can hold it as a lazy provider.
 */
package com.beltavik.app.modules.findride.view

import android.content.ComponentCallbacks
import com.beltavik.app.modules.findride.viewmodel.FindRideVM
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope

class FindRideVMResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope,
    private val parameters: ParameterDefinition
) : () -> Any? {
    override fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, FindRideVM::class, scope, parameters)
    )
}
