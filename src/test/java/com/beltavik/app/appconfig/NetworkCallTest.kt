/*
 * Starts one BackendServer for the whole class on a free port and points the app at it through the
 * beltavik.backend.url property. For each test it builds the NetworkService from ApiProviderImpl.
 * run() makes each call through the provider's NetworkCall, records the answer in an Outcome, and
 * idles the main looper until that answer arrives or a deadline passes. The tests cover a
 * successful reply, a server error message, the mapping of a duplicate error to its client code, a
 * reply that logs the user out, and a call made with no network.
 */
package com.beltavik.app.appconfig

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.CODE_ERROR
import com.beltavik.app.appconfig.service.CODE_ERROR_DUPLICATE
import com.beltavik.app.appconfig.service.NetworkService
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.signin.api.SignInReq
import com.beltavik.app.modules.signin.view.SignInActivity
import com.beltavik.app.modules.signup.api.SignUpReq
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

/** NetworkCall against the stand-in backend, as the view models run it through ApiProvider. */
@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the server take any free port, which url() then reports.
            backend = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** What the callback got: the body, or the error message, code and network flag. */
    private class Outcome(val body: Any?, val message: String?, val code: Int, val isNetworkError: Boolean)

    /**
     * Read on each use, so it is always the current test's application.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var prefs: PrefUtils
    private lateinit var service: NetworkService

    @Before
    fun setUp() {
        // Set before the provider is built, so that the service is created against the backend's
        // address.
        System.setProperty("beltavik.backend.url", backend.url())
        prefs = PrefUtils(app)
        service = ApiProviderImpl(prefs).getNetworkService()
    }

    @After
    fun tearDown() {
        System.clearProperty("beltavik.backend.url")
    }

    /**
     * Returns null if neither callback fires within waitMillis.
     */
    private fun <T> run(call: Call<T>, waitMillis: Long = 10_000): Outcome? {
        var outcome: Outcome? = null
        ApiProviderImpl(prefs).getNetworkCall<T>().makeCall(call, object : NetworkCallback<T> {
            override fun onSuccessResponse(response: T) {
                outcome = Outcome(response, null, 0, false)
            }

            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                outcome = Outcome(null, strErrorMessage, responseCode, isNetworkError)
            }
        })
        val deadline = System.currentTimeMillis() + waitMillis
        // The callback runs on the main looper, which Robolectric runs only when it is idled; the
        // short sleep gives the network thread time meanwhile. With waitMillis 0 the loop never
        // runs, so only an answer delivered during makeCall itself is seen.
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome
    }

    @Test
    fun successfulCallDeliversTheServerReply() {
        val outcome = run(service.signIn(SignInReq("rider1@example.com", 1, null, null)))!!
        assertEquals("OTP sent", (outcome.body as BaseApiResponse).message)
        assertTrue(backend.sentOtp("rider1@example.com")!!.length == 4)
    }

    @Test
    fun failedCallCarriesTheServerMessage() {
        // Signs in first so that a code exists for the account before the wrong code is sent.
        run(service.signIn(SignInReq("rider2@example.com", 1, null, null)))
        val outcome = run(service.verifyMasterLogin(VerifyMasterLoginReq("rider2@example.com", "not-the-code")))!!
        assertNull(outcome.body)
        assertEquals("The code is not valid", outcome.message)
        assertEquals(CODE_ERROR, outcome.code)
    }

    @Test
    fun serverErrorCodeMapsToItsClientCode() {
        val req = SignUpReq().apply { phoneNo = "5550123"; countryCode = "+1"; email = "dup@example.com"; password = "secret1" }
        // The first sign-up creates the account; sending the same details a second time gives the
        // duplicate error.
        run(service.signUp(req))
        val outcome = run(service.signUp(req))!!
        assertEquals(CODE_ERROR_DUPLICATE, outcome.code)
        assertEquals("An account with these details already exists", outcome.message)
    }

    @Test
    fun unauthorisedAnswerLogsTheUserOut() {
        prefs.saveToken("expired-token")
        // The stored token is one the backend answers as unauthorised. Neither callback is
        // expected, so a shorter wait keeps the test quick.
        val outcome = run(service.getCurrentPlan(), waitMillis = 3_000)
        assertNull(outcome)
        assertEquals("", prefs.getToken())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("UNAUTHORISED", false))
    }

    @Test
    fun withoutNetworkTheCallFailsAtOnceAsANetworkError() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, NetworkCall reports the failure without reaching the server,
        // which the missing code at the end confirms.
        shadowOf(manager).setActiveNetworkInfo(null)
        val outcome = run(service.signIn(SignInReq("rider3@example.com", 1, null, null)), waitMillis = 0)!!
        assertTrue(outcome.isNetworkError)
        assertEquals(app.getString(R.string.msg_no_internet_connection), outcome.message)
        assertNull(backend.sentOtp("rider3@example.com"))
    }
}
