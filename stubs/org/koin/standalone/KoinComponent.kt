// Stand-in for Koin 1.x's org.koin.standalone.KoinComponent and its inject(), which no registry
// serves: a component resolves lazily from the container that startKoin filled (koin-core 2).
package org.koin.standalone

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

/** A class that takes its dependencies from the Koin container. */
interface KoinComponent

/** The instance of T registered under name ("" = unnamed), resolved on first use. */
inline fun <reified T : Any> KoinComponent.inject(
    name: String = "",
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { StandAloneContext.getKoin().koinContext.get<T>(name, T::class, parameters) }
