package com.beltavik.app.appconfig.service

import com.beltavik.app.appconfig.SocketEvent
import com.beltavik.baselibrary.extensions.send

/**
 * The realtime link to the server. The server this app talks to has no push channel, so the
 * link only tracks its state and tells subscribers when it comes up; ride and service changes
 * reach the app through its API calls.
 */
object SocketManager {
    var isConnected = false
        private set

    fun init() {
        isConnected = false
    }

    fun connect() {
        if (isConnected) return
        isConnected = true
        send(SocketEvent.SocketConnected())
    }

    fun disconnect() {
        isConnected = false
    }

    /** Service notices missed while disconnected; none are kept without a push channel. */
    fun getRemainingServiceUpdates() {
    }
}
