/*
 * Launches the app through the manifest's launcher intent against a local backend and follows each
 * activity it starts. Each screen is reported with its visible texts and a PNG. launch and follow
 * build each activity, then settle runs the main looper and waits for the next started intent.
 * report prints the result and writes the screenshot. The shared step counter numbers the screens
 * within one test, and the backend is started before and stopped after each test.
 */
package com.beltavik.app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signin.view.SignInActivity
import com.beltavik.app.modules.termsandcondition.view.GDPRFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: launches the app as Android would (the manifest's launcher activity) against the
 * stand-in backend, follows the screens it opens, prints each screen's visible texts and saves a
 * screenshot of each under app/target/start/. start.sh runs one of the two cases.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * Created in startBackend and stopped in stopBackend around every test.
     */
    private lateinit var backend: BackendServer
    /**
     * Counts screens reported so far, so a second follow call in the same test keeps numbering
     * from the first. JUnit builds a new instance per test, so it starts at 0 each time.
     */
    private var step = 0
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = AuthTestSupport.startServer()
    }

    @After
    fun stopBackend() {
        AuthTestSupport.stopServer(backend)
    }

    /** With no user in prefs, RouteUser opens the consent screen; the consent given, sign-in opens. */
    @Test
    fun newUserGivesConsentThenSignsIn() {
        val screen = launch("new-user") as FragmentActivity
        assertEquals(FragmentContainerActivity::class.java, screen.javaClass)
        // single throws unless exactly one GDPRFragment is attached.
        val consent = screen.supportFragmentManager.fragments.filterIsInstance<GDPRFragment>().single()
        consent.binding.checkAll.performClick()
        // Lets the check-all click's posted work run before the next click.
        shadowOf(Looper.getMainLooper()).idle()
        (consent.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        // The intent started by the consent click is passed to follow, so the sign-in screen is
        // reported as the next numbered screen.
        assertEquals(SignInActivity::class.java, follow("new-user", settle()).javaClass)
    }

    @Test
    fun signedInUserLandsOnHome() {
        signIn("rider@example.com")
        // Location permissions are granted and the GPS provider is enabled before launch. This
        // test expects to end on MainActivity.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals(MainActivity::class.java, launch("signed-in").javaClass)
    }

    /**
     * Signs [email] in at the backend, as the sign-in screen does, with a driving licence on file
     * (a rider who finished the setup steps), and keeps the session in prefs.
     */
    private fun signIn(email: String) {
        // The nested post function reads token each time it runs, so the login call sends an empty
        // Authorization header and later calls send the JWT.
        val client = OkHttpClient()
        var token = ""
        fun post(path: String, body: JsonObject): JsonObject {
            val request = Request.Builder().url(backend.url() + "/api/v1" + path).header("Authorization", token)
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
            client.newCall(request).execute().use {
                // The !! throws NullPointerException on a response without a body. The body is
                // parsed as a generic JsonObject.
                return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
            }
        }
        post("/customer/login", JsonObject().apply { addProperty("username", email) })
        val session = post("/customer/verify-master-login", JsonObject().apply {
            addProperty("loginId", email)
            // The one-time password is taken from what the backend recorded as sent to this
            // address.
            addProperty("masterOTP", backend.sentOtp(email))
        })
        val data = Gson().fromJson(session.get("data"), SignInResp.Data::class.java)
        // Throws NullPointerException if the verify response carries no token or JWT.
        token = data.token!!.jwt!!
        val licence = JsonObject().apply { addProperty("path", "licence.jpg"); addProperty("isVerified", true) }
        // Sends a verified driving licence document. The profile the server returns in data
        // replaces the user info saved just before it.
        val profile = post("/customer/update-profile", JsonObject().apply {
            add("documents", JsonObject().apply { add("drivingLicence", licence) })
        })
        PrefUtils(app).apply {
            saveUserDetails(data)
            updateUserInfo(Gson().fromJson(profile.get("data"), SignInResp.UserDetails::class.java))
            // Referral is marked as skipped.
            setSkipReferral(true)
        }
    }

    /** Starts the launcher activity and follows the activities it starts; returns the last one. */
    private fun launch(run: String): Activity = follow(run, app.packageManager.getLaunchIntentForPackage(app.packageName))

    /** Starts [first] and follows the activities it starts, numbering the screens on from the last. */
    private fun follow(run: String, first: Intent?): Activity {
        // Each pass builds the activity for the current intent, then takes whatever that activity
        // started as the next intent. The loop stops when nothing was started.
        var intent: Intent? = first
        var activity: Activity? = null
        val after = step
        // Caps one follow call at 8 screens. With step at 2 on entry, it stops once step reaches
        // 10.
        while (intent != null && step < after + 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().visible().get()
            intent = settle()
            report(run, ++step, activity)
        }
        // Throws if first was null, because then no activity was built.
        return activity!!
    }

    /** Runs the main looper, with real time for network threads, until an activity is started. */
    private fun settle(): Intent? {
        // Gives the app up to 15 seconds of wall time to start the next activity.
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            // Each round advances the main looper by 250 ms of scheduled time. The 50 ms sleep
            // then lets real network threads post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // nextStartedActivity consumes the intent, so one started activity is returned only
            // once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        // Null means nothing was started within the time limit, which ends follow's loop.
        return null
    }

    /**
     * Prints the activity name with its visible fragments, lists its visible texts and saves a PNG
     * named run-step-Activity under target/start relative to the working directory.
     */
    private fun report(run: String, step: Int, activity: Activity) {
        val root = activity.window.decorView
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }
        println("[start:$run] screen $step: ${activity.javaClass.simpleName}" +
                if (fragments.isNullOrEmpty()) "" else " ($fragments)")
        texts(root).forEach { println("[start:$run]   \"$it\"") }
        val dir = File("target/start").apply { mkdirs() }
        val file = File(dir, "$run-$step-${activity.javaClass.simpleName}.png")
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero sizes
        // before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start:$run]   screenshot: ${file.absolutePath}")
    }

    /**
     * Walks the view tree depth first in child order. Any subtree that is not shown is skipped,
     * and each TextView, including buttons and edit fields, gives its trimmed non-empty text.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
