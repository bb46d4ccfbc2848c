package com.beltavik.app.appconfig.service

import com.beltavik.app.appconfig.di.NetSettings
import com.beltavik.app.appconfig.util.LocaleManager
import com.beltavik.app.appconfig.util.PrefUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token and the language to every request, and, when
 * the backend setting is given, sends the request to that server with the same path and query
 * (the socket to the socket setting's server).
 */
class AuthInterceptor(private val prefs: PrefUtils, private val isSocket: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept-Language", LocaleManager().headerLocale())
        val token = prefs.getToken()
        if (token.isNotEmpty()) builder.header("Authorization", "Bearer $token")
        (if (isSocket) NetSettings.socketUrl else NetSettings.backendUrl)?.let { backend ->
            val target = backend.toHttpUrl()
            builder.url(chain.request().url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
        }
        return chain.proceed(builder.build())
    }
}
