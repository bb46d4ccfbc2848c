/*
 * Enqueues a Retrofit call and reduces its outcome to either a success callback with the body or
 * an error callback with a message and an app-level code. makeCall optionally checks connectivity
 * first, and then callApi enqueues the call. In onResponse, Google and weather bodies are judged
 * by their own status fields, and all others by the code of the common base response. Non-200
 * replies go through the same code mapping using the JSON error body, and an unauthorized code
 * forces a logout instead of calling back.
 */
package com.beltavik.app.appconfig.service

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PARSING_WRONG
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.SOMETHING_WENT_WRONG
import com.beltavik.app.modules.findride.api.BaseGoogleApiResponse
import com.beltavik.app.modules.findride.api.WeatherApiResp
import com.beltavik.baselibrary.extensions.DIComponent
import com.beltavik.baselibrary.extensions.findStringResource
import com.beltavik.baselibrary.extensions.inject
import com.beltavik.baselibrary.utils.CommonUtils
import com.beltavik.baselibrary.utils.JSONData
import com.beltavik.app.appconfig.base.BaseApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class NetworkCall<T>() : DIComponent {

    /**
     * When true, makeCall skips the connectivity check; it defaults to false, so the check runs
     * unless this is set before makeCall.
     */
    var checkInternal: Boolean = false


    fun makeCall(call: Call<T>, callback: NetworkCallback<T>) {
        if (checkInternal) {
            // runBlocking makes the caller wait for the launched child, but callApi only enqueues,
            // so the wait covers queuing, not the network round trip; launch has already started
            // the job.
            runBlocking(Dispatchers.Default) {
                launch {
                    callApi(call, callback)
                }.start()
            }
        } else {
            // When offline, nothing is enqueued and the callback gets the localized no-connection
            // message with CODE_ERROR; only this path passes true as the third argument.
            if (CommonUtils.isNetworkAvailable(MyApp.appContext)) {
                callApi(call, callback)

            } else {
                callback.onErrorResponse(R.string.msg_no_internet_connection.findStringResource(MyApp.appContext), CODE_ERROR, true);
            }

        }

    }

    fun callApi(call: Call<T>, callback: NetworkCallback<T>) {

        call.enqueue(object : Callback<T> {
            // A call cancelled by its owner reports CODE_CANCELLED and any other failure reports
            // CODE_ERROR, both with the generic message.
            override fun onFailure(call: Call<T>, t: Throwable) {
                t.printStackTrace()

                val code = when (call.isCanceled) {
                    true -> CODE_CANCELLED
                    else -> CODE_ERROR
                }
                callback.onErrorResponse(SOMETHING_WENT_WRONG, code, false);
            }

            override fun onResponse(call: Call<T>, response: Response<T>?) {

                // Only status 200 enters this branch; any other code, even 201, goes to the
                // error-body branch, where Retrofit's error body is null for 2xx replies, so the
                // generic message is sent.
                if (response!!.code() == HttpURLConnection.HTTP_OK) {
                    val myResponse = response.body()

                    // Google responses compare their own status field with CODE_OK.
                    if (myResponse is BaseGoogleApiResponse) {
                        if (CODE_OK == myResponse.status) {
                            callback.onSuccessResponse(myResponse)
                        } else {
                            callback.onErrorResponse(SOMETHING_WENT_WRONG, CODE_ERROR, false)
                        }
                    } else if (myResponse is WeatherApiResp) {

                        // Weather responses succeed only when their numeric cod is a non-null 200.
                        val code = myResponse.cod

                        if (code != null && code == HttpURLConnection.HTTP_OK) {
                            callback.onSuccessResponse(myResponse)
                        } else {
                            callback.onErrorResponse(SOMETHING_WENT_WRONG, CODE_ERROR, false)
                        }

                    } else {

                        val baseApiResponse = myResponse as BaseApiResponse?
                        if (baseApiResponse == null) {
                            callback.onErrorResponse(SOMETHING_WENT_WRONG, CODE_ERROR, false)
                        } else {
                            if (CODE_OK == baseApiResponse.code) {
                                callback.onSuccessResponse(myResponse)
                            } else {
                                // Known server codes map to app-level codes; for example, a
                                // payment failure and an expired reservation both become
                                // CODE_ERROR_PAYMENT_FAILED. The server message is used when
                                // present, otherwise the generic text.
                                if ((CODE_BASE_PAYMENT_FAILURE == baseApiResponse.code) || (CODE_RESERVATION_TIME_EXPIRED == baseApiResponse.code)) {
                                    callback.onErrorResponse(baseApiResponse.message
                                            ?: SOMETHING_WENT_WRONG, CODE_ERROR_PAYMENT_FAILED, false)
                                } else if (CODE_E_INSUFFICIENT_BALANCE == baseApiResponse.code) {
                                    callback.onErrorResponse(baseApiResponse.message
                                            ?: SOMETHING_WENT_WRONG, CODE_ERROR_INSUFFICIENT_BALANCE, false)
                                } else if (CODE_E_NO_RIDE_POSSIBLE == baseApiResponse.code) {
                                    callback.onErrorResponse(baseApiResponse.message
                                            ?: SOMETHING_WENT_WRONG, CODE_ERROR_NO_RIDE_POSSIBLE, false)
                                } else if (CODE_E_DUPLICATE == baseApiResponse.code) {
                                    callback.onErrorResponse(baseApiResponse.message
                                            ?: SOMETHING_WENT_WRONG, CODE_ERROR_DUPLICATE, false)
                                } else if (CODE_UNAUTHORIZED == baseApiResponse.code) {
                                    // An unauthorized code forces a logout with the server
                                    // message, and the callback is never invoked for this request.
                                    inject<PrefUtils>().value.logout(force = true, message = baseApiResponse.message
                                            ?: SOMETHING_WENT_WRONG)
                                } else {
                                    callback.onErrorResponse(baseApiResponse.message
                                            ?: SOMETHING_WENT_WRONG, CODE_ERROR, false)
                                }
                            }
                        }

                    }
                } else {
                    if (response.errorBody() != null) {
                        try {
                            // The error body is read once as a string, since an OkHttp body can be
                            // consumed only once, and then parsed as JSON; bad JSON is caught
                            // below.
                            val responseError = JSONObject(response.errorBody()!!.string())
                            val code = JSONData.getString(responseError, "code")


                            // Same mapping as the 200 branch, but the code and message are taken
                            // from the JSON error body.
                            if (code.equals(CODE_UNAUTHORIZED)) {
                                inject<PrefUtils>().value.logout(force = true, message = JSONData.getString(responseError, "message")
                                        ?: SOMETHING_WENT_WRONG)
                            } else if ((CODE_BASE_PAYMENT_FAILURE == code) || (CODE_RESERVATION_TIME_EXPIRED == code)) {
                                callback.onErrorResponse(JSONData.getString(responseError, "message")
                                        ?: SOMETHING_WENT_WRONG, CODE_ERROR_PAYMENT_FAILED, false)
                            } else if (CODE_E_INSUFFICIENT_BALANCE == code) {
                                callback.onErrorResponse(JSONData.getString(responseError, "message")
                                        ?: SOMETHING_WENT_WRONG, CODE_ERROR_INSUFFICIENT_BALANCE, false)
                            } else if (CODE_E_NO_RIDE_POSSIBLE == code) {
                                callback.onErrorResponse(JSONData.getString(responseError, "message")
                                        ?: SOMETHING_WENT_WRONG, CODE_ERROR_NO_RIDE_POSSIBLE, false)
                            } else if (CODE_E_DUPLICATE == code) {
                                callback.onErrorResponse(JSONData.getString(responseError, "message")
                                        ?: SOMETHING_WENT_WRONG, CODE_ERROR_DUPLICATE, false)
                            } else {
                                callback.onErrorResponse(JSONData.getString(responseError, "message"), CODE_ERROR, false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Reading or parsing failures report the parsing message with
                            // CODE_ERROR.
                            callback.onErrorResponse(PARSING_WRONG, CODE_ERROR, false)
                        }

                    } else {
                        // A non-200 reply without an error body gets the generic message.
                        callback.onErrorResponse(SOMETHING_WENT_WRONG, CODE_ERROR, false)
                    }
                }

            }

        })
    }
}
