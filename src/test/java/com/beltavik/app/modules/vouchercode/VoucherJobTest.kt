/*
 * Checks that applying a voucher code credits the signed-in user's wallet once and that applying
 * it again changes nothing. The test starts a local backend and signs in through AuthTestSupport.
 * It opens VoucherFragment inside FragmentContainerActivity, then drives the field and button
 * through the fragment's binding. The stored user details in PrefUtils hold the wallet amount, and
 * the test reads the result from there.
 */
package com.beltavik.app.modules.vouchercode

import android.content.Intent
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.vouchercode.view.VoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A voucher credits the wallet once; the same code a second time leaves the wallet as it is. */
@RunWith(RobolectricTestRunner::class)
class VoucherJobTest {

    @Test
    fun voucherCreditsTheWalletOnce() {
        // Each server started here is stopped in the finally block, so a failed wait or assertion
        // does not leave it running.
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            AuthTestSupport.signIn(server, app)
            val prefs = PrefUtils(app)
            // With no stored user or amount the starting balance counts as 0.0, so the first wait
            // looks for exactly 20.0.
            val before = prefs.getUserDetails()?.walletAmount ?: 0.0
            val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java,
                Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, VoucherFragment::class.java.name))
                .setup().get()
            // The cast throws ClassCastException if the container holds any fragment other than
            // VoucherFragment.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as VoucherFragment

            fragment.binding.voucherField.setText("welcome20")
            fragment.binding.btnApply.performClick()
            // The apply call finishes off the main thread, so the test polls until the stored
            // wallet equals the old balance plus 20.0, for example 5.0 becoming 25.0.
            AuthTestSupport.waitFor { prefs.getUserDetails()?.walletAmount == before + 20.0 }

            // Used once, the code is refused with the server's message and credits nothing more.
            fragment.binding.btnApply.performClick()
            // If no dialog or message view exists yet, the safe call yields null and toString
            // gives "null", so the condition stays false and polling goes on.
            AuthTestSupport.waitFor {
                org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.blDialogMessage)
                    ?.text.toString() == "This voucher code is not valid or was already used"
            }
            // Read only after the refusal has shown, so any second credit would already be in
            // prefs.
            assertEquals(before + 20.0, prefs.getUserDetails()?.walletAmount)
        } finally {
            AuthTestSupport.stopServer(server)
        }
    }
}
