/*
 * Runs a callback behind the fragment's card validations. When the wallet is active, the callback
 * is wrapped in a WalletCallbackRunner; otherwise it is passed in directly.
 */
package com.beltavik.app.modules.findride.view

import com.beltavik.app.modules.configurations.ConfigurationManager

internal class WalletCheckAction(
    private val fragment: FindRideFragment,
    val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Both branches end in the same callback; only the object handed to runWithCardValidations
        // differs.
        if (ConfigurationManager.isWalletActive()) {
            fragment.runWithCardValidations(WalletCallbackRunner(this))
        } else {
            fragment.runWithCardValidations(callback)
        }
    }
}
