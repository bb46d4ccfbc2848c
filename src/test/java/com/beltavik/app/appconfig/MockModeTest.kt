/*
 * Sets the beltavik.mock system property, gets the network service from ApiProviderImpl and checks
 * that it is the mock. It then makes a login verification call through the provider's NetworkCall
 * and advances the main looper in two steps. After half the mock's delay there is no reply yet;
 * after a further full delay the fixture's token and user name have arrived.
 */
package com.beltavik.app.appconfig

import android.os.Looper
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.mock.MockNetworkService
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.signin.api.SignInResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Mock mode: the build setting swaps in MockNetworkService, which answers from assets/fixtures.json. */
@RunWith(RobolectricTestRunner::class)
class MockModeTest {

    @After
    fun tearDown() {
        // Cleared after each test so that the mock setting does not leak into other tests run in
        // the same process.
        System.clearProperty("beltavik.mock")
    }

    @Test
    fun mockCallAnswersFromItsOwnFixtureAfterTheDelay() {
        System.setProperty("beltavik.mock", "true")
        val provider = ApiProviderImpl(PrefUtils(RuntimeEnvironment.getApplication()))
        val service = provider.getNetworkService()
        assertTrue(service is MockNetworkService)

        var reply: SignInResp? = null
        provider.getNetworkCall<SignInResp>().makeCall(service.verifyMasterLogin(VerifyMasterLoginReq("rider@example.com", "1234")),
            object : NetworkCallback<SignInResp> {
                override fun onSuccessResponse(response: SignInResp) {
                    reply = response
                }

                override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                }
            })
        // idleFor advances the main looper's clock and runs only what falls due within that time,
        // so the delayed reply is not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((service as MockNetworkService).API_CALL_DELAY / 2))
        assertNull(reply)
        // With the earlier half, this makes one and a half delays in all, so the reply is now due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.API_CALL_DELAY))
        // The callback above fills in reply on the main looper.
        assertEquals("mock-token", reply!!.data!!.token!!.jwt)
        assertEquals("Mock Rider", reply!!.data!!.user!!.name)
    }
}
