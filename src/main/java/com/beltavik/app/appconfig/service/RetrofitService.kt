/*
 * Builds one shared Retrofit, made on first use, whose OkHttp client sends every request through
 * AuthInterceptor and delivers callbacks on the main thread.
 */
package com.beltavik.app.appconfig.service

import com.beltavik.app.appconfig.util.PrefUtils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitService {

    companion object {

        @Volatile
        private  var instance: Retrofit? = null
        private val LOCK = Any()

         operator fun invoke(prefs: PrefUtils): Retrofit{
            return instance ?: synchronized(LOCK){
                instance ?: buildRetrofit(prefs).also {
                    instance = it
                }
            }
        }

        private fun buildRetrofit(prefs: PrefUtils): Retrofit{
            return Retrofit.Builder()
                    .baseUrl("https://api.beltavik.example")//domain
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient(prefs))
                    // Answers reach the main thread, as Retrofit does by itself on a device.
                    .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    .build()
        }

        /**
         * Each request gets a new AuthInterceptor carrying prefs and isSocket; connect and read
         * timeouts of five minutes each apply to every call.
         */
        fun getOkHttpClient(prefs: PrefUtils,isSocket:Boolean=false) : OkHttpClient {
            return OkHttpClient().newBuilder()
                    .addInterceptor(Interceptor { chain ->
                        AuthInterceptor(prefs,isSocket).intercept(chain)
                    })
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES).build()
        }
    }


}
