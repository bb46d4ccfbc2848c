/*
 * Draws licence pictures with AWT, writes them as JPEG temp files and passes them through the
 * app's OCR code, waiting on its callbacks with AuthTestSupport.waitFor. One test stores a picture
 * turned a quarter turn and tagged with EXIF orientation, then checks that OcrImage still reads
 * the licence heading. The other runs OcrHelper.runTextRecognition on an adult's and a child's
 * licence and checks the validity flag, the licence type and the birth date it reads.
 */
package com.beltavik.app.modules.document

import com.beltavik.app.modules.document.viewmodel.OCRdata
import androidx.exifinterface.media.ExifInterface
import com.beltavik.app.modules.document.viewmodel.OcrHelper
import com.beltavik.app.modules.document.viewmodel.OcrImage
import com.beltavik.app.modules.signin.AuthTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A licence picture made here is read back: its type, birth date and the 18-year rule. */
@RunWith(RobolectricTestRunner::class)
class LicenceOcrTest {

    private fun licence(dob: String): String {
        // Four black lines on white, 80 px apart starting at y = 60, so they sit at 60, 140, 220
        // and 300, all inside the 360 px height. The path of the temp file is returned.
        val image = BufferedImage(900, 360, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 900, 360)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 34)
        listOf("DRIVING LICENCE", "Name: JOHN SMITH", "Date of birth $dob", "Validity 01-01-2030")
            .forEachIndexed { i, line -> g.drawString(line, 30, 60 + i * 80) }
        g.dispose()
        val file = File.createTempFile("licence", ".jpg")
        ImageIO.write(image, "jpg", file)
        return file.absolutePath
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTurnedByItsExifTagIsReadAtThatTurn() {
        val upright = ImageIO.read(File(licence("12-05-1990")))
        // Stored a quarter turn to the left; its tag says to turn it right to show it.
        val stored = BufferedImage(upright.height, upright.width, BufferedImage.TYPE_INT_RGB)
        stored.createGraphics().apply { translate(0, upright.width); rotate(-Math.PI / 2); drawImage(upright, 0, 0, null); dispose() }
        val file = File.createTempFile("turned", ".jpg").also { ImageIO.write(stored, "jpg", it) }
        // ImageIO writes no EXIF data, so the orientation tag is added afterwards to the saved
        // file.
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        var done = false
        var text: String? = null
        // The callback only sets flags; waitFor polls done, and text stays null if the callback
        // gives null.
        OcrImage(file.path).onCompleteProcessToRotate { done = true; text = it?.text }
        waitFor { done }
        assertTrue(text!!.contains("DRIVING LICENCE"))
    }

    private fun read(path: String): Pair<Boolean, OCRdata?> {
        // The callback may run on another thread, so the result is captured in a variable and
        // polled until it is set.
        var result: Pair<Boolean, OCRdata?>? = null
        OcrHelper.runTextRecognition(RuntimeEnvironment.getApplication(), path, { ok, data -> result = ok to data }, null)
        waitFor { result != null }
        return result!!
    }

    @Test
    fun licenceIsReadAndUnderAgeRefused() {
        // 12-05-1990 passes the 18-year rule, and the date comes back in the same dd-MM-yyyy form.
        val (valid, data) = read(licence("12-05-1990"))
        assertTrue(valid)
        assertTrue(data!!.isDrivingLicense)
        assertEquals("12-05-1990", data.dob)

        // A birth date in 2015 is under 18, so the first value is false; the data is not checked.
        val (young, _) = read(licence("12-05-2015"))
        assertFalse(young)
    }
}
