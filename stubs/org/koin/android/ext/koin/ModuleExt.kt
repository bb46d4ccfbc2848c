// Stand-in for Koin's org.koin.android.ext.koin androidContext() / androidApplication(), read in
// module definitions: the context that org.koin.android.ext.android.startKoin registered.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.scope.Scope

fun Scope.androidContext(): Context = get()

fun Scope.androidApplication(): Application = get()
