// Stand-in for Koin 1.x's org.koin.core.parameter.ParameterDefinition and emptyParameterDefinition,
// which no registry serves. They hand on to the parameter holder of koin-core 2 (io.insert-koin).
package org.koin.core.parameter

/** The parameters handed to a definition when it is resolved. */
typealias ParameterDefinition = () -> DefinitionParameters

/** No parameters. */
fun emptyParameterDefinition(): ParameterDefinition = { emptyParametersHolder() }
