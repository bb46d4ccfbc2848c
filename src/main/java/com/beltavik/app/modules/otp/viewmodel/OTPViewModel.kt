/*
 * Holds the OTP screen's logic for the forgot-password and sign-in flows. It reads inputs from a
 * shared OTPModel, builds a request, and passes it to callApi. Results go back through
 * ApiViewModelCallback, with the same numeric code on both success and failure. A 60-second
 * countdown runs when an OTP is sent and writes the resend label and canResend flag into the same
 * model. The model must be assigned before any method runs or the timer ticks, because it is
 * lateinit.
 */
package com.beltavik.app.modules.otp.viewmodel

import android.app.Application
import android.content.Context
import android.os.CountDownTimer

import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.LOGIN_PRIMARY_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.forgotpassword.api.ForgotPasswordReq
import com.beltavik.app.modules.forgotpassword.api.OTPVerifyReq
import com.beltavik.app.modules.otp.api.MobileOtpReq
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.otp.model.OTPModel
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.signin.api.SignInResp

import retrofit2.Call

/*
*
*This class is for the OTP business logic of the forgot password and sign in flows.
*
* */
class OTPViewModel(application: Application, apiProvider: ApiProvider) :
    ApiViewModel(application, apiProvider) {

    /**
     * Shared state for every request and timer callback; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: OTPModel
    val TYPE_LOGIN_EMAIL = LOGIN_PRIMARY_TYPE.TYPE_LOGIN_EMAIL
    val TYPE_LOGIN_MOBILE = LOGIN_PRIMARY_TYPE.TYPE_LOGIN_MOBILE

    /**
     * One timer instance is reused for every send: 60000 ms total with a tick every 1000 ms.
     */
    private var countDownTimer = MyCountDownTimer(60000L, 1000L)

    inner class MyCountDownTimer(startTime: Long, interval: Long) :
        CountDownTimer(startTime, interval) {
        // While ticking, resend is disabled and the label shows whole seconds left, e.g. 45300 ms
        // left gives 45.
        override fun onTick(millisUntilFinished: Long) {
            model.canResend = false
            model.resendOTP = MyApp.instance.getString(
                R.string.lbl_resend_code_in,
                millisUntilFinished / 1000
            )
        }

        // Re-enables resend and restores the plain label; stopCountDown also calls this directly.
        override fun onFinish() {
            model.canResend = true
            model.resendOTP = MyApp.instance.getString(R.string.lbl_resend_code)

        }
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * cancel() alone does not fire onFinish, so it is called by hand to unlock resend at once.
     */
    fun stopCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }


    /**
     * Verify OTP for forgot password flow
     */
    fun verifyOTP(context: Context, apiViewModelCallback: ApiViewModelCallback): Call<*> {
        val request = OTPVerifyReq(
            otp = model.otp
        )
        // The Call is created here, handed to callApi and then returned, so the caller gets the
        // same object.
        val apiObj = apiProvider.networkService.verifyOTP(request)
        callApi(
            context,
            apiObj,
            object : NetworkCallback<BaseApiResponse> {
                override fun onSuccessResponse(response: BaseApiResponse) {
                    // The timer stops only on a successful verification; on failure it keeps
                    // running so the resend lock stays in place.
                    stopCountDown()
                    apiViewModelCallback.onCallSuccess(
                        5,
                        response.message
                    )
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    // isNetworkError picks the status passed on: 100 for a network error and 500
                    // for anything else, whatever responseCode holds.
                    apiViewModelCallback.onCallFailure(
                        5,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }

            },
        )
        return apiObj
    }

    /**
     * Send OTP for forgot password flow
     */
    fun sendOTP(context: Context, apiViewModelCallback: ApiViewModelCallback): Call<*> {
        // Clears the previous entry and failure flag so a fresh code starts from a blank field.
        model.otp = ""
        model.otpFailed = false
        // The countdown starts before the request is made and is not stopped here if the request
        // fails.
        startCountDown()
        val request = ForgotPasswordReq(
            email = model.email
        )
        val apiObj = apiProvider.networkService.forgotPassword(request)
        callApi(
            context,
            apiObj,
            object : NetworkCallback<BaseApiResponse> {
                override fun onSuccessResponse(response: BaseApiResponse) {
                    apiViewModelCallback.onCallSuccess(
                        4,
                        response.message
                    )
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    apiViewModelCallback.onCallFailure(
                        4,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }
        )
        return apiObj
    }

    /**
     * Verify master login for sign in flow
     */
    fun verifyMasterLogin(
        context: Context,
        apiViewModelCallback: ApiViewModelCallback,
        prefUtils: PrefUtils
    ): Call<*> {

        // A non-empty email wins; the mobile number is used only when the email is empty.
        val mobileOrEmail = if (model.email.isEmpty())
            model.mobile
        else
            model.email
        val request = VerifyMasterLoginReq(
            loginId = mobileOrEmail,
            masterOTP = model.otp
        )
        val apiObj = apiProvider.networkService.verifyMasterLogin(request)
        callApi(
            context,
            apiObj,
            object : NetworkCallback<SignInResp> {
                override fun onSuccessResponse(response: SignInResp) {
                    // The timer stops before user details are saved and success is reported.
                    stopCountDown()
                    // User details are saved only when the response carries data; success is still
                    // reported when it is null.
                    response.data?.let {
                        prefUtils.saveUserDetails(it)
                    }
                    apiViewModelCallback.onCallSuccess(
                        5,
                        response.message
                    )
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    apiViewModelCallback.onCallFailure(
                        5,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            },
        )
        return apiObj
    }

    /**
     * Send mobile OTP for sign in flow
     */
    fun sendMobileOTP(context: Context, apiViewModelCallback: ApiViewModelCallback): Call<*> {
        // Unlike sendOTP, this does not reset otpFailed.
        model.otp = ""
        startCountDown()
        val request = MobileOtpReq(
            mobile = model.mobile
        )
        val apiObj = apiProvider.networkService.sendMobileOtp(request)
        callApi(
            context,
            apiObj,
            object : NetworkCallback<BaseApiResponse> {
                override fun onSuccessResponse(response: BaseApiResponse) {
                    apiViewModelCallback.onCallSuccess(
                        4,
                        response.message
                    )
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    apiViewModelCallback.onCallFailure(
                        4,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }
        )
        return apiObj
    }

    /**
     * Sign in user with the entered email or mobile number
     */
    fun signIn(
        context: Context,
        apiViewModelCallback: ApiViewModelCallback

    ): Call<*> {

        // Login type and login ID both follow the email check, so they always agree: an empty
        // email gives TYPE_LOGIN_MOBILE with model.mobile.
        val loginType = if (model.email.isEmpty()) {
            TYPE_LOGIN_MOBILE
        } else {
            TYPE_LOGIN_EMAIL
        }

        val loginId = if (model.email.isEmpty()) {
            model.mobile
        } else {
            model.email
        }

        // countryCode and referralCode are always sent, whichever login type was chosen.
        val signIn =
            SignInReq(
                username = loginId,
                loginType = loginType,
                countryCode = model.mobileCode,
                referralCode = model.referralCode
            )
        val apiObj = apiProvider.networkService.signIn(signIn)
        // This callback does not touch the countdown or save user details; it only reports the
        // outcome.
        callApi(context, apiObj, object : NetworkCallback<SignInResp> {
            override fun onSuccessResponse(response: SignInResp) {
                apiViewModelCallback.onCallSuccess(
                    1,
                    response.message
                )
            }

            override fun onErrorResponse(
                strErrorMessage: String,
                responseCode: Int,
                isNetworkError: Boolean
            ) {
                apiViewModelCallback.onCallFailure(
                    1,
                    strErrorMessage,
                    if (isNetworkError) 100 else 500
                )
            }
        })
        return apiObj
    }

    /**
     * Registers the device's player ID, using MyApp.getUniqueId() as the device ID.
     */
    fun upsertPlayerId(context: Context, playerId: String?, callback: () -> Unit): Call<*> {
        val apiObj = apiProvider.networkService.setPlayerID(
            deviceType = 1,
            deviceId = MyApp.getUniqueId(),
            playerId = playerId ?: ""
        )
        callApi(context, apiObj, object : NetworkCallback<BaseApiResponse> {
            override fun onSuccessResponse(response: BaseApiResponse) {
                // The callback runs on success and on error alike, so the caller always continues
                // and never sees the outcome.
                callback()
            }

            override fun onErrorResponse(
                strErrorMessage: String,
                responseCode: Int,
                isNetworkError: Boolean
            ) {
                callback()
            }
        })
        return apiObj
    }


}
