// Stand-in for Koin 1.x's org.koin.android.ext.android (startKoin, inject, getKoin on Android
// components), which no registry serves. It hands on to koin-core 2 (io.insert-koin): startKoin
// starts the global container with the given modules and the Android context, which the modules
// read with androidContext() / androidApplication() (org.koin.android.ext.koin).
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.module
import org.koin.standalone.KoinContext
import org.koin.standalone.StandAloneContext

/**
 * Starts the container with modules, after the Android context. A container left by an earlier
 * application object of this process (a new Application per test) is closed first.
 */
fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>): KoinApplication {
    if (GlobalContext.getOrNull() != null) stopKoin()
    val application = androidContext as? Application
        ?: androidContext.applicationContext as? Application
        ?: this as? Application
    val androidModule = module {
        single<Context> { androidContext }
        if (application != null) single<Application> { application }
    }
    return startKoin { modules(listOf(androidModule) + modules) }
}

/** The 1.x container handle. */
fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.getKoin().koinContext

/** The instance of T registered under name ("" = unnamed), resolved on first use. */
inline fun <reified T : Any> ComponentCallbacks.inject(
    name: String = "",
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getKoin().get<T>(name, T::class, parameters) }
