// Stand-in for Koin 1.x's org.koin.core.instance.InstanceRequest and InstanceRegistry, which no
// registry serves. A request resolves through koin-core 2 (io.insert-koin): the scope it names, or
// else the global container that startKoin filled. An empty name means the unnamed definition.
package org.koin.core.instance

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

data class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Scope? = null,
    val parameters: ParameterDefinition = emptyParameterDefinition()
)

class InstanceRegistry {

    /** The instance that the request names; Koin 2 throws when nothing defines it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        val qualifier = request.name.takeIf { it.isNotEmpty() }?.let { named(it) }
        val clazz = request.clazz as KClass<Any>
        return (request.scope?.get(clazz, qualifier, request.parameters)
            ?: GlobalContext.get().get(clazz, qualifier, request.parameters)) as T
    }
}
