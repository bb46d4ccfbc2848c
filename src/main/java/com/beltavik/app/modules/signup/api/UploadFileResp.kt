package com.beltavik.app.modules.signup.api

import com.beltavik.app.appconfig.base.BaseApiResponse

/** Reply of an upload: where each stored file can be fetched. */
class UploadFileResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var files: List<FileItem>? = null
    }

    class FileItem {
        var absolutePath: String? = null
    }
}
