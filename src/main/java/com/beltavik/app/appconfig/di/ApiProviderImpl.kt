/*
 * Supplies the network service, created on first request from the given preferences and then
 * reused, plus a new call wrapper for every request.
 */
package com.beltavik.app.appconfig.di

import com.beltavik.app.appconfig.service.NetworkCall
import com.beltavik.app.appconfig.service.NetworkService
import com.beltavik.app.appconfig.util.PrefUtils

class ApiProviderImpl(prefUtils: PrefUtils) : ApiProvider {

    private val netService by lazy { createNetService(prefUtils) }

    override fun getNetworkService(): NetworkService {
        return netService
    }

    override fun <T> getNetworkCall(): NetworkCall<T> {
        return NetworkCall()
    }
}
