/*
 * Signs a rider in against a fresh backend, types a new first name on the edit-profile screen and
 * saves it. It passes once the stored user in prefs carries that name, so the save has gone to the
 * server and its reply has been written back. The server is stopped in finally whether or not the
 * wait succeeds.
 */
package com.beltavik.app.modules.profile

import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-in rider renames themselves; the saved profile comes back into prefs. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest {

    @Test
    fun savingANewNameUpdatesTheStoredUser() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            AuthTestSupport.signIn(server, app)
            val prefs = PrefUtils(app)
            val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()

            activity.binding.cifFirstName.editText.setText("Amira Haddad")
            activity.binding.btnSave.performClick()

            // The save completes asynchronously, so the test waits on prefs instead of checking
            // right after the click.
            AuthTestSupport.waitFor { prefs.getUserDetails()?.name == "Amira Haddad" }
        } finally {
            AuthTestSupport.stopServer(server)
        }
    }
}
