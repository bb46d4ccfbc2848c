package com.beltavik.filepicker.ui

import android.app.Activity
import android.content.Intent
import com.beltavik.filepicker.ui.activity.CropImagesActivity

/**
 * Picks pictures from the device's gallery. The intent it builds opens [CropImagesActivity] in
 * picking mode: the user picks up to the given number of pictures (cropping a single one when
 * asked), and the result carries them as ImageFile objects under "ResultPickFILE".
 */
class Picker private constructor() {

    enum class SourceType { GALLARY }

    /** Picture file types the picker offers, by MIME type. */
    enum class FileType(val mimeType: String) {
        JPEG("image/jpeg"),
        PNG("image/png"),
        WEBP("image/webp"),
        GIF("image/gif"),
        BMP("image/bmp")
    }

    interface Listener {
        fun setReturnIntent(intent: Intent)
    }

    class Builder(private val activity: Activity, private val fileTypes: ArrayList<FileType>) {

        private val sourceTypes = ArrayList<SourceType>()
        private var directoryFilter = false
        private var crop = false
        private var filesCount = 1

        fun addSourceType(type: SourceType) = apply { sourceTypes.add(type) }

        fun addAllImageTypes() = apply {
            FileType.values().forEach { if (!fileTypes.contains(it)) fileTypes.add(it) }
        }

        /** Opens the system's document browser, where the user can go through the folders. */
        fun allowDirectoryFilter() = apply { directoryFilter = true }

        /** Accepted for callers; whether a new picture can be taken is up to the system's picker. */
        fun allowNewFile() = this

        /** Lets the user crop the picture when one is picked. */
        fun allowCrop() = apply { crop = true }

        fun setFilesCount(count: Int) = apply { filesCount = count }

        /** The intent to start for a result; the picked files come back under "ResultPickFILE". */
        val galleryIntent: Intent
            get() = Intent(activity, CropImagesActivity::class.java)
                .putExtra(CropImagesActivity.EXTRA_PICK, true)
                .putExtra(CropImagesActivity.EXTRA_MIME_TYPES, fileTypes.map { it.mimeType }.toTypedArray())
                .putExtra(CropImagesActivity.EXTRA_ALLOW_CROP, crop)
                .putExtra(CropImagesActivity.EXTRA_FILES_COUNT, filesCount)
                .putExtra(CropImagesActivity.EXTRA_DIRECTORY_FILTER, directoryFilter)

        /** Hands the gallery intent to [listener], which starts it. */
        fun start(listener: Listener) {
            listener.setReturnIntent(galleryIntent)
        }
    }
}
