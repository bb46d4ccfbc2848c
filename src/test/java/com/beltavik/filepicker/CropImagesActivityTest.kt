/*
 * Robolectric tests of the two results CropImagesActivity hands back. The first test launches it
 * with a 400 by 200 picture already picked under "ResultPickFILE". It clicks the done button and
 * reads the cropped file's size from the result under "ResultCropFILE", without decoding its
 * pixels. The second test gets the launch intent from Picker.Builder through its listener and
 * expects the activity to open a GET_CONTENT request. It answers that request with the source
 * file's URI, then checks that the picture comes back under "ResultPickFILE" and that the activity
 * finishes.
 */
package com.beltavik.filepicker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.beltavik.baselibrary.R
import com.beltavik.filepicker.local.filter.entity.ImageFile
import com.beltavik.filepicker.ui.Picker
import com.beltavik.filepicker.ui.activity.CropImagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropImagesActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun picture(width: Int, height: Int): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        val file = File(context.cacheDir, "source.png")
        val out: java.io.OutputStream = FileOutputStream(file)
        // PNG is lossless, so the quality of 100 is ignored; use closes the stream even if
        // compress throws.
        out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun doneReturnsTheFramedPartOfThePicture() {
        val source = picture(400, 200)
        val intent = Intent(context, CropImagesActivity::class.java)
            .putParcelableArrayListExtra("ResultPickFILE", arrayListOf(ImageFile().apply { path = source.path; name = source.name }))
        val activity = Robolectric.buildActivity(CropImagesActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.blCropDone)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val cropped = result.resultIntent.getParcelableArrayListExtra<ImageFile>("ResultCropFILE")!!.single()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped.path, bounds)
        // The frame starts a tenth in from each side of the picture.
        assertEquals(320, bounds.outWidth)
        // Likewise 200 less 20 at top and bottom leaves 160, as 400 less 40 on each side left 320.
        assertEquals(160, bounds.outHeight)
    }

    @Test
    fun pickerReturnsTheGalleryPictureUnderThePickKey() {
        val source = picture(40, 40)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var started: Intent? = null
        Picker.Builder(host, arrayListOf()).addSourceType(Picker.SourceType.GALLARY).addAllImageTypes()
            .setFilesCount(1).start(object : Picker.Listener {
                override fun setReturnIntent(intent: Intent) {
                    started = intent
                }
            })
        // This needs start() to have called the listener before it returns; otherwise started is
        // still null here.
        val picker = Robolectric.buildActivity(CropImagesActivity::class.java, started).setup().get()
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)

        // This delivers the GET_CONTENT result to the activity as if the gallery had chosen the
        // source file.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))

        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<ImageFile>("ResultPickFILE")!!.single()
        // Only byte lengths are compared, not the content.
        assertTrue(File(picked.path).length() == source.length())
        assertTrue(picker.isFinishing)
    }
}
