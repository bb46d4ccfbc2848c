package com.beltavik.app.modules.findride.view

internal class QrScanAction(
    private val actions: FindRideActions
) : () -> Unit {
    override fun invoke() {
        actions.fragment.openQrForResult()
    }
}
