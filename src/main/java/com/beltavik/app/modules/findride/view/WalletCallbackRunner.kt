/*
 * Runs the callback of its WalletCheckAction, reading it from the action each time it is invoked.
 */
package com.beltavik.app.modules.findride.view

internal class WalletCallbackRunner(
    private val action: WalletCheckAction
) : () -> Unit {
    override fun invoke() = action.callback.invoke()
}
