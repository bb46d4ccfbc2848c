/*
 * Uploads a driving licence end to end against a server started by AuthTestSupport, which is
 * always stopped in finally. A generated licence picture is supplied through a system property,
 * and the test then hands each screen's result back to the one before it: documents, camera, crop,
 * and back. The validator screen is then checked: it must accept the scan, must not open a date
 * picker from a reused row holder, and must close its progress dialog when the upload fails
 * offline. The upload is then retried online, and the test checks the stored licence and the
 * documents list.
 */
package com.beltavik.app.modules.document

import android.Manifest
import android.app.DatePickerDialog
import android.net.ConnectivityManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.document.view.DocumentValidatorFragment
import com.beltavik.app.modules.documents.view.DocumentFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.signin.AuthTestSupport
import com.beltavik.app.modules.signup.view.UploadDrivingLicenseActivity
import com.beltavik.filepicker.ui.activity.CropImagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** From the documents screen: the camera takes an adult's licence, it is cropped, read, uploaded and stored. */
@RunWith(RobolectricTestRunner::class)
class LicenceUploadJobTest {

    private fun licencePicture(): File {
        // Draws the heading, the licence number, the name and an adult birth date, 75 px apart
        // starting at y = 130 inside 1000x500. The number is what the later checks expect back.
        val image = BufferedImage(1000, 500, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 1000, 500)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 34)
        listOf("DRIVING LICENCE", "28412345678", "Name: JOHN SMITH", "Date of birth 12-05-1990")
            .forEachIndexed { i, line -> g.drawString(line, 150, 130 + i * 75) }
        g.dispose()
        return File.createTempFile("camera", ".jpg").also { ImageIO.write(image, "jpg", it) }
    }

    @Test
    fun adultLicenceIsCapturedReadUploadedAndStored() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            AuthTestSupport.signIn(server, app)
            val prefs = PrefUtils(app)
            // The property is set before any camera screen opens, and cleared in finally so later
            // tests do not inherit it.
            System.setProperty("stubs.camera.picture", licencePicture().path)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            val docsIntent = Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_CLASS_NAME, DocumentFragment::class.java.name)
            val docs = Robolectric.buildActivity(FragmentContainerActivity::class.java, docsIntent).setup().get()
            (docs.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DocumentFragment).binding.btnUploadLicence.performClick()
            // Each click only records an intent. The test builds every next activity itself and
            // passes its result code and intent back with receiveResult.
            val cameraStart = shadowOf(docs).nextStartedActivityForResult
            val camera = Robolectric.buildActivity(UploadDrivingLicenseActivity::class.java, cameraStart.intent).setup().get()
            camera.binding.btnCamera.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val cropStart = shadowOf(camera).nextStartedActivityForResult
            val crop = Robolectric.buildActivity(CropImagesActivity::class.java, cropStart.intent).setup().get()
            crop.findViewById<View>(com.beltavik.baselibrary.R.id.blCropDone)!!.performClick()
            shadowOf(camera).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
            // The capture button is pressed again once the crop result has arrived; the camera
            // screen's result is then handed to the documents screen.
            camera.binding.btnCamera.performClick()
            shadowOf(docs).receiveResult(cameraStart.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

            val check = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
            val validator = check.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DocumentValidatorFragment
            // Moves the main looper's clock forward 500 ms so delayed posts run, then polls until
            // the scan is done.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            AuthTestSupport.waitFor { validator.model.isScanDone.get() }
            assertTrue(validator.model.isValid.get())
            // A row holder that showed the birth date, reused for the name, opens no date picker.
            val rows = validator.binding.rvDetails.adapter!!
            val dateRow = validator.model.titleValueList.indexOfFirst { it.isDateType }
            // One holder is bound first to the date row and then to row 0, so the click lands on a
            // holder whose previous binding was the date.
            val holder = rows.createViewHolder(validator.binding.rvDetails, rows.getItemViewType(dateRow))
            rows.bindViewHolder(holder, dateRow)
            rows.bindViewHolder(holder, 0)
            holder.itemView.findViewById<View>(R.id.cifEdit)!!.performClick()
            // Only the latest dialog is checked, so any other dialog type there passes.
            assertFalse(ShadowDialog.getLatestDialog() is DatePickerDialog)

            // Without a network the upload fails and its progress dialog closes.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            // The current network is saved so it can be restored for the retry.
            val network = connectivity.activeNetworkInfo
            shadowOf(connectivity).setActiveNetworkInfo(null)
            validator.binding.btnContinue.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Fails if any dialog that is still showing contains the progress bar view.
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(com.beltavik.baselibrary.R.id.blProgressBar) != null })
            shadowOf(connectivity).setActiveNetworkInfo(network)
            validator.binding.btnContinue.performClick()

            // A successful upload writes the licence into the saved user details, so the test
            // polls prefs instead of the server.
            AuthTestSupport.waitFor { prefs.getUserDetails()?.documents?.drivingLicence != null }
            val licence = prefs.getUserDetails()!!.documents!!.drivingLicence!!
            assertEquals("28412345678", licence.number)
            assertTrue(licence.path!!.startsWith("/uploads/"))
            AuthTestSupport.waitFor { check.isFinishing }

            // A new documents screen is built so its list reflects the stored licence; the first
            // row must show the number read from the picture.
            val list = Robolectric.buildActivity(FragmentContainerActivity::class.java, docsIntent).setup().get()
                .findViewById<RecyclerView>(R.id.rvDocuments)!!
            list.measure(0, 0)
            list.layout(0, 0, 480, 800)
            assertEquals("28412345678", list.getChildAt(0).findViewById<TextView>(R.id.txtDocumentNumber)!!.text.toString())
        } finally {
            // Runs even when an assertion fails, so the property and the server never leak into
            // other tests.
            System.clearProperty("stubs.camera.picture")
            AuthTestSupport.stopServer(server)
        }
    }
}
