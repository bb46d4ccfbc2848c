package com.beltavik.baselibrary.extensions

import org.koin.core.context.GlobalContext

/** Marks a class that takes its dependencies from the started Koin container. */
interface DIComponent

/** Lazily resolves a [T] from the started Koin container. */
inline fun <reified T : Any> DIComponent.inject(): Lazy<T> = lazy { GlobalContext.get().get<T>() }
