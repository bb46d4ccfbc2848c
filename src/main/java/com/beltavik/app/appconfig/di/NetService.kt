package com.beltavik.app.appconfig.di

import com.beltavik.app.appconfig.service.NetworkService
import com.beltavik.app.appconfig.service.RetrofitService
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.mock.MockNetworkService

/**
 * Build settings, read as system properties: "beltavik.mock" = true answers from the app's mock
 * fixtures; "beltavik.backend.url" (e.g. http://127.0.0.1:8080) sends every request to that
 * server instead of the hosts the endpoints name, and "beltavik.socket.url" (e.g. http://127.0.0.1:8081)
 * opens the realtime socket there. Unset, the real service and hosts are used.
 */
object NetSettings {
    val useMock: Boolean
        get() = System.getProperty("beltavik.mock") == "true"
    val backendUrl: String?
        get() = System.getProperty("beltavik.backend.url")?.takeIf { it.isNotBlank() }
    val socketUrl: String?
        get() = System.getProperty("beltavik.socket.url")?.takeIf { it.isNotBlank() }
}

fun createNetService(prefUtils: PrefUtils): NetworkService {
    val real = RetrofitService(prefUtils).create(NetworkService::class.java)
    return if (NetSettings.useMock) MockNetworkService(real) else real
}
