/*
 * Reads the file in 8 KiB chunks into the request sink and reports progress after each write.
 */
package com.beltavik.app.appconfig.service

import com.beltavik.app.appconfig.service.callbacks.UploadCallback
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/** Streams a file as a request body and reports each chunk written to the callback. */
class UploadRequestBody(private val file: File, private val contentType: MediaType, private val callback: UploadCallback) : RequestBody() {

    override fun contentType(): MediaType = contentType

    /**
     * Matching the file size to what writeTo sends lets the body go with a fixed length.
     */
    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(8192)
        var uploaded = 0L
        FileInputStream(file).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                // Progress is cumulative: a 20000-byte file reports 8192, 16384, then 20000, each
                // against a total of 20000.
                callback.uploaded(uploaded.toInt(), total.toInt())
            }
        }
    }
}
