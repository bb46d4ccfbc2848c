/*
 * Backs the sign-in screen with observable input state and three network calls. The data-bound
 * fields email, phoneNo, countryCode and captcha hold what the user enters, and setSelectedType
 * switches the input mode and wipes them when set to NONE. generateRecaptcha and verifyCaptcha
 * both send phoneNo as the username, so it must be filled in before either runs, and the first
 * stores the returned code in captcha. Each call goes through callApi and reports back through
 * ApiViewModelCallback with its own fixed request code, the same on success and failure, so one
 * callback can tell the calls apart.
 */
package com.beltavik.app.modules.signin.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.captcha.api.RecaptchaReq
import com.beltavik.app.modules.captcha.api.RecaptchaRes
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.api.SocialAuthReq
import org.json.JSONObject
import retrofit2.Call

class SignInViewModel(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * Input-type codes stored in selectedInputType; passing NONE to setSelectedType also triggers
     * clearData.
     */
    val NONE = 0
    val EMAIL = 101
    val PHONE_NUMBER = 102

    var clickListener: View.OnClickListener? = null
    var dynamicLanguage = MyApp.IS_DYNAMIC_LANGUAGE
    var email: ObservableField<String> = ObservableField<String>("")
    var phoneNo: ObservableField<String> = ObservableField<String>("")
    /**
     * Default dialing prefix before the user picks one; clearData empties it rather than restoring
     * this value.
     */
    var countryCode: ObservableField<String> = ObservableField<String>("+974")
    var currentLang: ObservableField<String> = ObservableField()

    var captcha = ObservableField("")

    var password: String = ""
    /*Visibility Boolean*/
    var showSocialAuth = true
    /**
     * Starts in phone mode, which matches the captcha calls that key on phoneNo.
     */
    var selectedInputType: ObservableInt = ObservableInt(PHONE_NUMBER)

    var rememberMe: Boolean = true

    /**
     * Any type other than NONE keeps the typed values, so switching between EMAIL and PHONE_NUMBER
     * does not lose input.
     */
    fun setSelectedType(type: Int) {
        selectedInputType.set(type)
        if (type == NONE)
            clearData()
    }

    fun clearData() {
        email.set("")
        phoneNo.set("")
        countryCode.set("")
    }

    private val isEmailLoginDelegate = lazy { false }

    val isEmailLogin: Boolean
        get() = isEmailLoginDelegate.value

    /*region Api*/
    fun generateRecaptcha(context: Context, apiViewModelCallback: ApiViewModelCallback): Call<*> {

        // Only the username is filled in here; captchaCode is not set when requesting generation.
        val request = RecaptchaReq()
        request.username = phoneNo.get()

        val call: Call<RecaptchaRes> = apiProvider.networkService.generateCaptcha(request)

        callApi(context, call, object : NetworkCallback<RecaptchaRes> {
            override fun onSuccessResponse(response: RecaptchaRes) {
                // The returned code is stored before notifying, so the caller already sees it in
                // captcha; a response without data stores null.
                captcha.set(response.data?.captchaCode)
                apiViewModelCallback.onCallSuccess(41, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                // The failure status collapses to 100 for network errors and 500 otherwise, so a
                // 404 from the server, for example, arrives as 500 and responseCode is dropped.
                apiViewModelCallback.onCallFailure(41, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        })

        // Returned so the caller can keep or cancel the in-flight request.
        return call

    }

    fun verifyCaptcha(context: Context, apiViewModelCallback: ApiViewModelCallback, captcha: String): Call<*> {

        val request = RecaptchaReq()
        request.username = phoneNo.get()
        // Uses the captcha argument, which shadows the captcha field, so the value held in the
        // field is sent only if the caller passes it.
        request.captchaCode = captcha

        val call: Call<BaseApiResponse> = apiProvider.networkService.verifyCaptcha(request)

        callApi(context, call, object : NetworkCallback<BaseApiResponse> {
            override fun onSuccessResponse(response: BaseApiResponse) {
                apiViewModelCallback.onCallSuccess(42, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                apiViewModelCallback.onCallFailure(42, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        })

        return call

    }
    /** Creates the rider for a social account the server does not know yet, and signs it in. */
    fun socialSignUp(context: Context, apiViewModelCallback: ApiViewModelCallback, account: JSONObject) {
        // optString gives an empty string for absent keys, so type and socialId may be empty,
        // while an empty email or name becomes null in the request.
        val request = SocialAuthReq(account.optString("type"), account.optString("socialId"),
            account.optString("email").takeIf { it.isNotEmpty() }, account.optString("name").takeIf { it.isNotEmpty() })
        callApi(context, apiProvider.networkService.socialLogin(request), object : NetworkCallback<SignInResp> {
            override fun onSuccessResponse(response: SignInResp) {
                // User details are saved before success is reported, so the callback can read them
                // from preferences.
                PrefUtils(context).saveUserDetails(response.data)
                apiViewModelCallback.onCallSuccess(43, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                apiViewModelCallback.onCallFailure(43, strErrorMessage, if (isNetworkError) 100 else 500)
            }
        })
    }
    /*endregion*/

}
