package com.beltavik.app.appconfig.service

import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.SocketEvent
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.findride.model.SocketLocationUpdateModel
import com.beltavik.app.modules.findride.model.SocketServiceUpdateModel
import com.beltavik.baselibrary.extensions.DIComponent
import com.beltavik.baselibrary.extensions.inject
import com.beltavik.baselibrary.extensions.send
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The realtime link to the server, a WebSocket opened with the signed-in user's token. Each
 * message is `{"event": ..., "data": ...}`: "rideLocation" carries the ride's vehicle state and is
 * posted as [ActivityEvent.ActiveRideLocationUpdate], "serviceUpdate" the service hours state,
 * posted as [ActivityEvent.ServiceUpdate]. [SocketEvent.SocketConnected] is posted once the link is up.
 */
object SocketManager : DIComponent {
    /** The app host's socket; the setting beltavik.socket.url sends it elsewhere (see AuthInterceptor). */
    private const val SOCKET_URL = "wss://api.beltavik.example/socket"
    private const val EVENT_RIDE_LOCATION = "rideLocation"
    private const val EVENT_SERVICE_UPDATE = "serviceUpdate"
    private const val EVENT_REMAINING_SERVICE_UPDATES = "getRemainingServiceUpdates"

    private val gson = Gson()
    @Volatile
    private var socket: WebSocket? = null

    var isConnected = false
        private set

    fun init() {
        disconnect()
    }

    fun connect() {
        if (socket != null) return
        val prefs = inject<PrefUtils>().value
        socket = RetrofitService.getOkHttpClient(prefs, true)
            .newWebSocket(Request.Builder().url(SOCKET_URL).build(), Listener())
    }

    fun disconnect() {
        socket?.close(1000, null)
        socket = null
        isConnected = false
    }

    /** Asks the server for the service state, which it answers with a "serviceUpdate". */
    fun getRemainingServiceUpdates() {
        socket?.send("{\"event\":\"$EVENT_REMAINING_SERVICE_UPDATES\"}")
    }

    private class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (webSocket != socket) return
            isConnected = true
            send(SocketEvent.SocketConnected())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket != socket) return
            val message = JsonParser.parseString(text).asJsonObject
            when (message.get("event")?.asString) {
                EVENT_RIDE_LOCATION -> send(ActivityEvent.ActiveRideLocationUpdate(gson.fromJson(message, SocketLocationUpdateModel::class.java)))
                EVENT_SERVICE_UPDATE -> send(ActivityEvent.ServiceUpdate(gson.fromJson(message, SocketServiceUpdateModel::class.java)))
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (webSocket == socket) disconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket == socket) disconnect()
        }
    }
}
