/*
 * Tests a card top-up from amount choice through the payment page to the balance shown afterward.
 * Before each test: a fresh backend starts on a free port and its URL is published as a system
 * property, app singletons are reset, a rider signs in, applies a voucher, adds a card and syncs
 * settings and user into prefs. topUpByCard walks the screens, sends the payment page's redirect
 * as a browser would, and feeds the web screen's result back to the top-up screen. It returns that
 * screen's fragment so each test can compare its view model with prefs. After each test, every
 * opened screen is destroyed, pending client calls are cancelled and the server stops.
 */
package com.beltavik.app.modules.mywallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import backend.BackendServer
import com.beltavik.app.R
import com.beltavik.app.appconfig.di.ApiProviderImpl
import com.beltavik.app.appconfig.service.RetrofitService
import com.beltavik.app.appconfig.service.SyncReq
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.app.modules.mywallet.view.PaymentTypeSelectionDialog
import com.beltavik.app.modules.mywallet.view.WalletTopUpAmountFragment
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.webview.view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A card top-up: amount, add-balance, the payment page, its result and the balance shown after. */
@RunWith(RobolectricTestRunner::class)
class WalletTopUpJobTest {
    private lateinit var server: BackendServer
    /**
     * Used to fetch the payment page and its redirect, and to cancel pending calls in stop.
     */
    private lateinit var client: okhttp3.OkHttpClient
    /**
     * Every activity opened through open is collected here, so stop can end each lifecycle.
     */
    private val screens = ArrayList<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 lets the server take any free port. Its real address comes from url().
        server = BackendServer.start(0)
        // Set before the singletons are reset and the client is built, so everything created
        // afterward can read this server's address.
        System.setProperty("beltavik.backend.url", server.url())
        val prefs = PrefUtils(app)
        AuthTestSupport.resetAppSingletons()
        client = RetrofitService(prefs).callFactory() as okhttp3.OkHttpClient
        AuthTestSupport.signIn(server, app)
        val service = ApiProviderImpl(prefs).getNetworkService()
        service.applyVoucherCode(ApplyPromoCodeReq("WELCOME20", null)).execute()
        service.addCard("tok_4242").execute()
        // Saves the synced settings and user, so prefs hold the walletAmount the tests use as
        // their starting balance.
        service.sync(SyncReq()).execute().body()!!.data!!.let { prefs.saveSettings(it.setting!!); prefs.updateUserInfo(it.user) }
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        // Pending or running calls are cancelled before the server stops, so none of them lands on
        // a closed port.
        client.dispatcher.cancelAll()
        server.stop()
        System.clearProperty("beltavik.backend.url")
    }

    /**
     * Builds the activity, drives it to resumed, and records its controller for teardown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent) =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /**
     * A minimal top-level GET with no headers or gesture, as shouldOverrideUrlLoading receives
     * when a page navigates itself.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Picks the first amount, pays online and lets the payment page run as a browser would; the
     * top-up screen gets the web screen's result and opens the wallet again.
     */
    private fun topUpByCard(expectedResult: Int): WalletTopUpAmountFragment {
        val top = open(FragmentContainerActivity::class.java, Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, WalletTopUpAmountFragment::class.java.name))
        val fragment = top.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WalletTopUpAmountFragment
        val list = fragment.binding.rvWalletDenomination
        // Exact 1080×1920 specs give the denomination grid a real size, so the first view holder
        // exists to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fragment.binding.btnAddMoney.performClick()
        // The payment-type dialog appears only after add-money is handled, so the test waits for
        // it before pressing pay online.
        AuthTestSupport.waitFor { ShadowDialog.getLatestDialog() is PaymentTypeSelectionDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPayOnline)!!.performClick()

        // The payment page opens in the web screen in transaction mode.
        val payIntent = shadowOf(top).nextStartedActivityForResult.intent
        val link = payIntent.getBundleExtra("bundle")!!.getString(WebViewFragment.EXTRA_URL)!!
        val pay = open(FragmentContainerActivity::class.java, payIntent)
        val web = pay.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WebViewFragment
        // Pages do not run off-device: the page's own redirect is handed to the web screen, then loaded, as a browser would.
        val page = client.newCall(okhttp3.Request.Builder().url(link).build()).execute().body!!.string()
        val redirect = Uri.parse(link).buildUpon().encodedPath(null).encodedQuery(null).build().toString().trimEnd('/') +
            Regex("location.href='([^']+)'").find(page)!!.groupValues[1]
        // The web client must let the WebView load the redirect itself (false), instead of taking
        // the navigation over.
        assertTrue(!shadowOf(web.binding.webView).webViewClient.shouldOverrideUrlLoading(web.binding.webView, request(redirect)))
        // Requests the redirect so the server records the payment's outcome.
        client.newCall(okhttp3.Request.Builder().url(redirect).build()).execute().close()
        // Advances the main looper by 11 seconds so posted and delayed work runs. Only then is the
        // web screen expected to be finishing with its result code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(pay.isFinishing)
        assertEquals(expectedResult, shadowOf(pay).resultCode)

        // The top-up screen closes and the wallet opens again.
        shadowOf(top).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        assertTrue(top.isFinishing)
        val walletIntent = shadowOf(top).nextStartedActivity
        assertEquals(FragmentMoneyContainerActivity::class.java.name, walletIntent.component!!.className)
        // The wallet screen the top-up screen started is built here, then given 300 ms of looper
        // time to settle.
        Robolectric.buildActivity(FragmentMoneyContainerActivity::class.java, walletIntent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return fragment
    }

    @Test
    fun unpaidCardPaymentIsReportedAndTheBalanceStays() {
        val prefs = PrefUtils(app)
        val before = prefs.getUserDetails()!!.walletAmount!!
        val fragment = topUpByCard(Activity.RESULT_CANCELED)
        // A cancelled payment leaves the balance as it was. The test waits for prefs to hold it,
        // then checks that the view model and a fresh server sync agree.
        AuthTestSupport.waitFor { prefs.getUserDetails()?.walletAmount == before }
        assertEquals(before.toCurrencyAtStart(), fragment.viewModel.walletBalance.get())
        assertEquals(before, ApiProviderImpl(prefs).getNetworkService().sync(SyncReq()).execute().body()!!.data!!.user!!.walletAmount)
    }

    @Test
    fun aCompletedCardPaymentCreditsTheWalletOnce() {
        // The payment service's answer, set to paid here alone: the stand-in never pays by itself.
        BackendServer::class.java.getDeclaredField("cardPaymentsSucceed").apply { isAccessible = true }.setBoolean(server, true)
        val prefs = PrefUtils(app)
        val before = prefs.getUserDetails()!!.walletAmount!!
        val fragment = topUpByCard(Activity.RESULT_OK)
        // The expected balance is the start plus the chosen amount. For example, 20 before with a
        // first amount of 50 must reach 70.
        val paid = fragment.viewModel.amount.get()!!.toDouble()
        AuthTestSupport.waitFor { prefs.getUserDetails()?.walletAmount == before + paid }
        assertEquals((before + paid).toCurrencyAtStart(), fragment.viewModel.walletBalance.get())
    }
}
