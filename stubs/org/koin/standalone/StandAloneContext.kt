// Stand-in for Koin 1.x's org.koin.standalone.StandAloneContext and KoinContext, which no registry
// serves: getKoin().koinContext.instanceRegistry resolves through koin-core 2 (io.insert-koin).
package org.koin.standalone

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import kotlin.reflect.KClass

/** The 1.x container handle: its registry of instances. */
class KoinContext {
    val instanceRegistry = InstanceRegistry()

    fun <T> get(name: String, clazz: KClass<*>, parameters: ParameterDefinition = emptyParameterDefinition()): T =
        instanceRegistry.resolve(InstanceRequest(name, clazz, null, parameters))
}

/** What StandAloneContext.getKoin() gives: the context the calls go through. */
class KoinHolder(val koinContext: KoinContext)

object StandAloneContext {
    private val koin = KoinHolder(KoinContext())

    fun getKoin(): KoinHolder = koin
}
