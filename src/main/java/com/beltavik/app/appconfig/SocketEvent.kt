package com.beltavik.app.appconfig

/** Events of the realtime channel, posted by SocketManager. */
class SocketEvent {
    class SocketConnected
}
