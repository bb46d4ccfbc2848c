/*
 * Wraps a no-argument callback in a function object that simply runs it each time it is invoked.
 */
package com.beltavik.app.modules.findride.view

internal class ConfigCallbackRunner(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = callback.invoke()
}
