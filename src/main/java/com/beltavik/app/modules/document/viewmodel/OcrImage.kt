/*
 * Runs text recognition on the image at imagePath, first at the angle given by its EXIF
 * orientation tag. If that yields no text longer than five characters, getOrientation tries each
 * orientation still marked false in checkOrientation, one per callback, until one succeeds or none
 * remain. checkOrientation is the state the two methods share, so onCompleteProcessToRotate must
 * run first on a fresh instance. When getOrientation succeeds, the image is rotated and written
 * back over the same file as JPEG.
 */
package com.beltavik.app.modules.document.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.SparseIntArray
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.vision.text.Text
import java.io.FileOutputStream
import java.io.IOException

class OcrImage(val imagePath:String){
    /**
     * Maps EXIF orientation codes to degrees; get returns 0 for any code not added in init.
     */
    private val ORIENTATIONS = SparseIntArray()

    /**
     * False means that orientation has not been tried yet; each attempt sets its entry to true.
     */
    val checkOrientation = HashMap<Int, Boolean>()

    init {
        checkOrientation[ExifInterface.ORIENTATION_ROTATE_90] = false
        checkOrientation[ExifInterface.ORIENTATION_ROTATE_180] = false
        checkOrientation[ExifInterface.ORIENTATION_ROTATE_270] = false
        checkOrientation[ExifInterface.ORIENTATION_NORMAL] = false

        ORIENTATIONS.append(ExifInterface.ORIENTATION_NORMAL, 0)
        ORIENTATIONS.append(ExifInterface.ORIENTATION_ROTATE_90, 90)
        ORIENTATIONS.append(ExifInterface.ORIENTATION_ROTATE_180, 180)
        ORIENTATIONS.append(ExifInterface.ORIENTATION_ROTATE_270, 270)
    }

    private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        // The source bitmap is recycled here, so callers must not draw or pass it again after this
        // call.
        img.recycle()
        return rotatedImg
    }

    fun onCompleteProcessToRotate(
        onComplete: ((Text?)->Unit)
    ) {

        // Stays NORMAL, which maps to 0 degrees, when the tag is missing or reading EXIF throws.
        var orientation = ExifInterface.ORIENTATION_NORMAL
        try {
            val ei = ExifInterface(imagePath)
            orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // The EXIF orientation is tried first on the decoded bitmap, which ignores EXIF, so
            // getOrientation skips it.
            checkOrientation[orientation] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Decoded once and reused for every attempt; each attempt passes only a degree value and
        // does not rotate these pixels.
        val bitmap = BitmapFactory.decodeFile(imagePath)

        OcrHelper.findTextFromBitmap(bitmap, ORIENTATIONS.get(orientation)) { isSuccess, text ->
            if (isSuccess && (text?.text?:"").length > 5){
                onComplete.invoke(text)
            }else{
                getOrientation(bitmap) { result ->
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    onComplete.invoke(result)
                }
            }
        }
    }

    // Tries each orientation not checked yet; on readable text the rotated image overwrites the file.
    fun getOrientation(
        normal: Bitmap,
        onComplete: ((Text?)->Unit)
    ) {
        // Takes the first unchecked key in the map's iteration order.
        val notCheckOrientaion = checkOrientation.filter { !it.value }.keys.firstOrNull()
        val orientation = notCheckOrientaion ?: -1
        // Every orientation has been tried without readable text, so the caller receives null.
        if (orientation == -1) {
            onComplete.invoke(null)
            return
        }
        // Marked before the callback so the recursive call below moves on to the next key; the
        // recursion ends once every entry is true.
        checkOrientation[orientation] = true
        OcrHelper.findTextFromBitmap(normal, ORIENTATIONS.get(orientation)) { isSuccess, text ->
            if (isSuccess && (text?.text?:"").length > 5){
                try {
                    // Rotates by the same degrees that gave readable text. For example, ROTATE_90
                    // turns the pixels 90 degrees before they are saved at quality 100.
                    val rotateBitmap = rotateImage(normal, ORIENTATIONS.get(orientation))
                    FileOutputStream(imagePath).use { fos ->
                        rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    // The rotated copy is needed only to write the file, so it is freed right
                    // after.
                    rotateBitmap.recycle()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                onComplete.invoke(text)
            }else{
                getOrientation(normal, onComplete)
            }
        }
    }
}
