/*
 * Signs a user in through a social account. socialAuthInit builds the Google, Facebook and Twitter
 * clients, a screen passes one of the three login lambdas to performAction, and each provider's
 * answer ends in onAccount. Google and Facebook answer through onActivityResult, which this
 * activity must receive, and Facebook then reads the profile with a Graph request. Twitter answers
 * through its own callback but also needs its result forwarded. onAccount asks the server whether
 * the account is known and reports the outcome to socialLoginResponce.
 */
package com.beltavik.app.appconfig.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.api.SocialAuthVerificationReq
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * A sign-in screen that also offers Google, Facebook and Twitter accounts. The chosen account is
 * checked with the server (check-social-auth); a known account is signed in, and either way
 * socialLoginResponce gets the account as {type, socialId, email, name} and whether the server
 * knew it.
 */
abstract class BaseAuthActivity<B : ViewDataBinding>(layoutId: Int) : BaseActivity<B>(layoutId) {

    private val apiProvider: ApiProvider by inject()
    /**
     * The three clients stay null until socialAuthInit runs; until then the Google and Twitter
     * lambdas do nothing because of the safe calls.
     */
    private var googleClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null
    private var twitterClient: TwitterAuthClient? = null

    val loginGoogle: () -> Unit = {
        googleClient?.let { startActivityForResult(it.signInIntent, RC_GOOGLE) }
    }

    /**
     * The email and public_profile permissions let the Graph request in socialAuthInit read the
     * email and name.
     */
    val loginFacebook: () -> Unit = {
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    val loginTwitter: () -> Unit = {
        twitterClient?.authorize(this, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {
                // Twitter's session gives no email, so the account goes on with email null.
                onAccount("TWITTER", result.data.userId.toString(), null, result.data.userName)
            }

            override fun failure(exception: TwitterException) {
            }
        })
    }

    /**
     * isAuthenticate is true only after the server accepted the account and the user details were
     * saved.
     */
    abstract fun socialLoginResponce(account: JSONObject, isAuthenticate: Boolean)

    /** Prepares the three sign-in clients; call before performAction. */
    fun socialAuthInit(requestCode: Int) {
        googleClient = GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
        callbackManager = CallbackManager.Factory.create().also {
            LoginManager.getInstance().registerCallback(it, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The e-mail and name that the permissions grant come from the account's profile.
                    GraphRequest.newMeRequest(result.accessToken) { me, _ ->
                        onAccount("FACEBOOK", result.accessToken.userId, me?.optString("email")?.ifEmpty { null }, me?.optString("name")?.ifEmpty { null })
                    }.apply { parameters = Bundle().apply { putString("fields", "id,name,email") } }.executeAsync()
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                }
            })
        }
        twitterClient = TwitterAuthClient()
    }

    fun performAction(action: () -> Unit) = action()

    /**
     * Every result goes to both the Facebook and Twitter clients, each acting only on its own
     * request code, before the Google code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        twitterClient?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE) {
            // A cancelled or failed Google sign-in yields an unsuccessful task, so no account is
            // reported.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) task.result?.let { onAccount("GOOGLE", it.id, it.email, it.displayName) }
        }
    }

    private fun onAccount(type: String, socialId: String?, email: String?, name: String?) {
        // org.json drops a key whose value is null, so a Twitter account reads {type, socialId,
        // name} with no email key.
        val account = JSONObject().put("type", type).put("socialId", socialId).put("email", email).put("name", name)
        // Only the type and the social id go to the server; email and name stay in the JSON handed
        // to the subclass.
        val call = apiProvider.networkService.socialAuthVerification(SocialAuthVerificationReq(type, socialId))
        apiProvider.getNetworkCall<SignInResp>().makeCall(call, object : NetworkCallback<SignInResp> {
            override fun onSuccessResponse(response: SignInResp) {
                // The user details are saved before the subclass is told, so socialLoginResponce
                // can already read them from prefUtils.
                prefUtils.saveUserDetails(response.data)
                socialLoginResponce(account, true)
            }

            // An unknown account and a network failure both arrive here, so the subclass sees
            // false for either.
            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                socialLoginResponce(account, false)
            }
        })
    }

    companion object {
        /**
         * Request code that marks the Google sign-in result in onActivityResult.
         */
        const val RC_GOOGLE = 9001
    }
}
