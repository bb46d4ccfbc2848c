package com.beltavik.app.appconfig.service.callbacks

/** Progress of an upload, in bytes sent so far out of the file's length. */
interface UploadCallback {
    fun uploaded(uploaded: Int, total: Int)
}
