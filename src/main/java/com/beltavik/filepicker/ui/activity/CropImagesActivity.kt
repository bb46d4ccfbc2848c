/*
 * Runs either as a cropper for a picture handed in or as a gallery picker started by Picker.
 * onCreate chooses the path. A picture handed in goes straight to showForCrop. In picking mode,
 * galleryLauncher opens the system picker, and its callback copies each chosen picture into the
 * cache, then either crops a lone one or returns them all. showForCrop loads the bitmap, and
 * placeFrame lines CropFrameView up with where the ImageView draws it. crop maps the frame back
 * through the inverse image matrix to bitmap pixels.
 */
package com.beltavik.filepicker.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import com.beltavik.baselibrary.R
import com.beltavik.filepicker.local.filter.entity.ImageFile
import java.io.File
import java.io.FileOutputStream

/**
 * Crops a picture. Given a picture under "ResultPickFILE", it shows it under a crop frame and
 * returns the cropped copy under "ResultCropFILE". Started by [com.beltavik.filepicker.ui.Picker]
 * instead, it first lets the user pick pictures from the gallery, crops a single one when asked,
 * and returns them under "ResultPickFILE". Cancelling returns RESULT_CANCELED.
 */
class CropImagesActivity : AppCompatActivity() {

    /**
     * RESULT_PICK is both the input extra naming a picture to crop and one of the two result keys.
     * The EXTRA_ names are the options Picker writes into the intent.
     */
    companion object {
        const val RESULT_PICK = "ResultPickFILE"
        const val RESULT_CROP = "ResultCropFILE"
        const val EXTRA_PICK = "pickFromGallery"
        const val EXTRA_MIME_TYPES = "mimeTypes"
        const val EXTRA_ALLOW_CROP = "allowCrop"
        const val EXTRA_FILES_COUNT = "filesCount"
        const val EXTRA_DIRECTORY_FILTER = "directoryFilter"

        /** Longest side of the picture loaded for cropping. */
        private const val MAX_SIDE = 2048
    }

    private lateinit var imageView: ImageView
    private lateinit var frameView: CropFrameView
    private var bitmap: Bitmap? = null
    /**
     * Stays RESULT_CROP unless onCreate enters picking mode, so a picture that is picked and then
     * cropped comes back under RESULT_PICK.
     */
    private var resultKey = RESULT_CROP

    /**
     * Registered as a field initialiser because an activity result launcher has to be registered
     * before the activity is started.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uris = pickedUris(result.data)
            if (result.resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                cancel()
                return@registerForActivityResult
            }
            // Pictures whose stream cannot be opened are dropped. If every one is dropped, an
            // empty list is returned with RESULT_OK.
            val files = uris.mapNotNull { copyToCache(it) }
            // Cropping is offered only when exactly one picture came through; several pictures are
            // returned uncropped.
            if (files.size == 1 && intent.getBooleanExtra(EXTRA_ALLOW_CROP, false)) showForCrop(files[0])
            else finishWith(ArrayList(files))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bl_activity_crop_images)
        imageView = findViewById(R.id.blCropImage)!!
        frameView = findViewById(R.id.blCropFrame)!!
        findViewById<View>(R.id.blCropCancel)!!.setOnClickListener { cancel() }
        findViewById<View>(R.id.blCropDone)!!.setOnClickListener { crop() }

        // A picture passed in under RESULT_PICK takes precedence over picking mode, and only the
        // first entry of the list is cropped.
        val given = intent.getParcelableArrayListExtra<ImageFile>(RESULT_PICK)
        when {
            !given.isNullOrEmpty() -> showForCrop(given[0])
            intent.getBooleanExtra(EXTRA_PICK, false) -> {
                resultKey = RESULT_PICK
                // When the activity is re-created its saved state is non-null, so the picker is
                // not launched a second time; the registered launcher still gets the result.
                if (savedInstanceState == null) galleryLauncher.launch(galleryIntent())
            }
            else -> cancel()
        }
    }

    private fun galleryIntent(): Intent {
        // ACTION_OPEN_DOCUMENT opens the system document browser, while ACTION_GET_CONTENT lets
        // any app that handles it supply the content.
        val action = if (intent.getBooleanExtra(EXTRA_DIRECTORY_FILTER, false)) Intent.ACTION_OPEN_DOCUMENT
        else Intent.ACTION_GET_CONTENT
        return Intent(action).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            intent.getStringArrayExtra(EXTRA_MIME_TYPES)?.takeIf { it.isNotEmpty() }?.let {
                putExtra(Intent.EXTRA_MIME_TYPES, it)
            }
            // The system picker is only told whether several pictures may be chosen; the exact
            // limit is applied afterwards in pickedUris.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_FILES_COUNT, 1) > 1)
        }
    }

    /** The picked pictures, at most as many as the picker allows. */
    private fun pickedUris(data: Intent?): List<Uri> {
        data ?: return emptyList()
        val clip = data.clipData
        // Several choices arrive in clipData, and a single one in data. Example: with a limit of 3
        // and 5 pictures picked, the first 3 are kept. A limit of 0 or less is treated as 1.
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        else listOfNotNull(data.data)
        return uris.take(intent.getIntExtra(EXTRA_FILES_COUNT, 1).coerceAtLeast(1))
    }

    /** Copies a picked picture into the cache, where it can be read as a file. */
    private fun copyToCache(uri: Uri): ImageFile? {
        val type = contentResolver.getType(uri)
        // When the type is unknown, or MimeTypeMap has no extension for it, the copy is named
        // .jpg.
        val extension = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        // The time and a hash of the last path segment help keep the names apart when several
        // pictures are copied in the same millisecond.
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode() ?: 0}.$extension")
        val input = contentResolver.openInputStream(uri) ?: return null
        // use closes both streams even if copying throws.
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return imageFile(file)
    }

    private fun showForCrop(file: ImageFile) {
        val loaded = load(file.path)
        if (loaded == null) {
            cancel()
            return
        }
        bitmap = loaded
        imageView.setImageBitmap(loaded)
        // The frame has to follow each new layout of the image view, since the picture's on-screen
        // rectangle changes with the view's size. The direct call covers a view that is already
        // laid out.
        imageView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeFrame() }
        placeFrame()
    }

    /** Puts the crop frame over the picture where the image view shows it. */
    private fun placeFrame() {
        val shown = bitmap ?: return
        // Before the view has a size there is nothing to map to; the layout listener calls again
        // once it has one.
        if (imageView.width == 0) return
        val rect = RectF(0f, 0f, shown.width.toFloat(), shown.height.toFloat())
        // imageMatrix maps bitmap pixels into the image view's content area, and the padding
        // shifts that into view coordinates.
        imageView.imageMatrix.mapRect(rect)
        rect.offset(imageView.paddingLeft.toFloat(), imageView.paddingTop.toFloat())
        frameView.setImageBounds(rect)
    }

    /** Decodes the picture no larger than [MAX_SIDE] on its longest side, turned upright. */
    private fun load(path: String?): Bitmap? {
        path ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // inSampleSize doubles while halving once more would still leave the longest side at least
        // MAX_SIDE. Example: a 5000 px side gives 2500 at sample 2, then 5000 / 4 = 1250 stops the
        // loop, so the picture decodes 2500 px long. If the bounds pass cannot read the file, the
        // sizes stay at -1 and the full decode returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        // Any failure while reading EXIF is taken as no rotation.
        val degrees = try {
            ExifInterface(path).rotationDegrees
        } catch (e: Exception) {
            0
        }
        if (degrees == 0) return decoded
        val rotation = Matrix().apply { postRotate(degrees.toFloat()) }
        // Returns a new bitmap turned to the EXIF orientation; filter true smooths the result.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, rotation, true)
    }

    /** Cuts the part of the picture under the frame, saves it as a JPEG and returns it. */
    private fun crop() {
        val source = bitmap ?: return cancel()
        // A copy, so mapping it below leaves the view's frame unchanged.
        val area = RectF(frameView.frame)
        // The reverse of placeFrame: the padding is removed, then the inverse image matrix turns
        // view coordinates back into bitmap pixels.
        area.offset(-imageView.paddingLeft.toFloat(), -imageView.paddingTop.toFloat())
        val inverse = Matrix()
        imageView.imageMatrix.invert(inverse)
        inverse.mapRect(area)
        // Clamping keeps the rectangle inside the bitmap and at least one pixel each way, which
        // createBitmap needs. Example: in a 1000 px wide bitmap, a left of 990 with a width of 40
        // gives a width of 10.
        val left = area.left.toInt().coerceIn(0, source.width - 1)
        val top = area.top.toInt().coerceIn(0, source.height - 1)
        val width = Math.round(area.width()).coerceIn(1, source.width - left)
        val height = Math.round(area.height()).coerceIn(1, source.height - top)
        val cropped = Bitmap.createBitmap(source, left, top, width, height)
        val file = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        // Saved into the cache as JPEG at quality 90 of 100, whatever the source format was.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        finishWith(arrayListOf(imageFile(file)))
    }

    private fun imageFile(file: File) = ImageFile().apply {
        path = file.absolutePath
        name = file.name
    }

    private fun finishWith(files: ArrayList<ImageFile>) {
        // resultKey picks the extra name, so this one method serves both the pick result and the
        // crop result.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(resultKey, files))
        finish()
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
