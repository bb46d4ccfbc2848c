package com.beltavik.app.modules.signin

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.RetrofitService
import com.beltavik.app.appconfig.util.LOGIN_PRIMARY_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.modules.otp.api.VerifyMasterLoginReq
import com.beltavik.app.modules.signin.api.SignInReq
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The stand-in backend for one test, and the app's own sign-in calls against it. */
object AuthTestSupport {
    fun startServer(): BackendServer {
        resetAppSingletons()
        return BackendServer.start(0).also {
            System.setProperty("beltavik.backend.url", it.url())
            System.setProperty("beltavik.socket.url", it.socketUrl())
        }
    }

    /**
     * RetrofitService and LocationTracker keep the prefs and the location service of the first
     * Application; each test has a new one.
     */
    fun resetAppSingletons() = listOf(RetrofitService::class.java, LocationTracker::class.java).forEach {
        it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun stopServer(server: BackendServer) {
        server.stop()
        System.clearProperty("beltavik.backend.url")
        System.clearProperty("beltavik.socket.url")
    }

    /** Signs a rider in with the app's network service and stores token and user as the OTP screen does. */
    fun signIn(server: BackendServer, context: Context, mobile: String = "55501234") {
        val prefs = PrefUtils(context)
        val service = ApiProviderImpl(prefs).getNetworkService()
        service.signIn(SignInReq(mobile, LOGIN_PRIMARY_TYPE.TYPE_LOGIN_MOBILE, "+974", null)).execute()
        val reply = service.verifyMasterLogin(VerifyMasterLoginReq(mobile, server.sentOtp(mobile))).execute().body()
        prefs.saveUserDetails(reply?.data)
    }

    /** Runs the main looper until [condition] holds (network answers arrive on other threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
