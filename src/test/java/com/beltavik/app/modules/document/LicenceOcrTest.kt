package com.beltavik.app.modules.document

import com.beltavik.app.modules.document.viewmodel.OCRdata
import com.beltavik.app.modules.document.viewmodel.OcrHelper
import com.beltavik.app.modules.signin.AuthTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A licence picture made here is read back: its type, birth date and the 18-year rule. */
@RunWith(RobolectricTestRunner::class)
class LicenceOcrTest {

    private fun licence(dob: String): String {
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

    private fun read(path: String): Pair<Boolean, OCRdata?> {
        var result: Pair<Boolean, OCRdata?>? = null
        OcrHelper.runTextRecognition(RuntimeEnvironment.getApplication(), path, { ok, data -> result = ok to data }, null)
        waitFor { result != null }
        return result!!
    }

    @Test
    fun licenceIsReadAndUnderAgeRefused() {
        val (valid, data) = read(licence("12-05-1990"))
        assertTrue(valid)
        assertTrue(data!!.isDrivingLicense)
        assertEquals("12-05-1990", data.dob)

        val (young, _) = read(licence("12-05-2015"))
        assertFalse(young)
    }
}
