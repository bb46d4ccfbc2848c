/*
 * Tests the signed-in rider's profile against a fresh, signed-in backend for each test. It covers
 * three things: a photo picked through the crop picker is uploaded and saved with the profile;
 * skipping the referral step asks first only when a code has been typed; the profile screen shows
 * the stored user and opens the option each row names. Results from started activities are fed
 * back by hand through the shadow, since Robolectric launches nothing.
 */
package com.beltavik.app.modules.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.card.view.CardManageFragment
import com.beltavik.app.modules.documents.view.DocumentFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.profile.view.EditProfileActivity
import com.beltavik.app.modules.profile.view.ProfileFragment
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.filepicker.local.filter.entity.ImageFile
import com.beltavik.filepicker.ui.activity.CropImagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The signed-in rider's profile: photo, the referral step's skip, and the profile screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built lazily on first use, after the application is available.
     */
    private val prefs by lazy { PrefUtils(app) }
    private lateinit var server: backend.BackendServer

    @Before
    fun signIn() {
        server = AuthTestSupport.startServer()
        AuthTestSupport.signIn(server, app)
    }

    @After
    fun stop() = AuthTestSupport.stopServer(server)

    @Test
    fun pickedPhotoIsUploadedAndSavedWithTheProfile() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        activity.binding.imgCameraBtn.performClick()
        // The camera button starts the picker for a result. The intent is captured so a result can
        // be returned to it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImagesActivity::class.java.name, picker.intent.component?.className)

        val photo = File(app.cacheDir, "me.jpg")
        // Writes a real 60×60 JPEG to the cache, so the upload has a file to send.
        photo.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = arrayListOf(ImageFile().apply { path = photo.path; name = photo.name })
        // The picker's answer is a list of ImageFile under "ResultPickFILE", returned as if the
        // user had picked it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ResultPickFILE", picked))
        // The upload runs asynchronously. uploadedUrlPath is set once the server has answered.
        AuthTestSupport.waitFor { activity.viewModel.uploadedUrlPath != null }

        activity.binding.cifFirstName.editText.setText("Amira Haddad")
        activity.binding.btnSave.performClick()
        AuthTestSupport.waitFor { prefs.getUserDetails()?.profileImage != null }
        assertEquals(activity.viewModel.uploadedUrlPath, prefs.getUserDetails()!!.profileImage)
        // The stored path is the uploaded one, and it keeps the picked file's name.
        assertTrue(prefs.getUserDetails()!!.profileImage!!.endsWith("me.jpg"))
    }

    @Test
    fun skippingTheReferralStepAsksFirstOnlyWhenACodeIsTyped() {
        // EXTRA_IS_FOR_REFERRAL opens the screen as the referral step, whose header's right action
        // skips it.
        val intent = Intent(app, EditProfileActivity::class.java).putExtra(EditProfileActivity.EXTRA_IS_FOR_REFERRAL, true)
        val typed = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        typed.binding.cifReferral.editText.setText("REF12345")
        typed.binding.included.txtRight.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(prefs.isSkipReferral())
        // The dialog's negative button confirms the skip: the flag is saved and the screen
        // finishes.
        dialog.findViewById<View>(com.beltavik.baselibrary.R.id.blDialogNegative)!!.performClick()
        assertTrue(prefs.isSkipReferral())
        assertTrue(typed.isFinishing)

        // The flag and the recorded dialogs are reset, so a null latest dialog below means none
        // was shown.
        prefs.setSkipReferral(false)
        ShadowDialog.reset()
        val empty = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        // With no code typed, the skip happens at once, without a dialog.
        empty.binding.included.txtRight.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(prefs.isSkipReferral())
        assertTrue(empty.isFinishing)
    }

    @Test
    fun profileShowsTheStoredUserAndOpensEachOption() {
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, ProfileFragment::class.java.name))
            .setup().get()
        val fragment = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProfileFragment
        val user = prefs.getUserDetails()!!
        assertEquals(user.uniqueId, fragment.binding.header.tvUniqId.text.toString())
        assertEquals(user.getFormattedMobile(), fragment.binding.header.lblMobile.text.toString())

        fragment.binding.header.imgViewEdit.performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        val options: RecyclerView = fragment.binding.rvOptions
        options.measure(0, 0)
        // Laying out creates the option rows. Each click starts a container whose extra names the
        // fragment to show, and exactly two options are expected, in this order.
        options.layout(0, 0, 480, 800)
        val opened = (0 until options.childCount).map { i ->
            options.getChildAt(i).performClick()
            shadowOf(host).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_CLASS_NAME)
        }
        assertEquals(listOf(DocumentFragment::class.java.name, CardManageFragment::class.java.name), opened)
    }
}
