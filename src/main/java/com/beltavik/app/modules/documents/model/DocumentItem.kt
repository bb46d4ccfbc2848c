package com.beltavik.app.modules.documents.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** A rider's document (the driving licence or ID): the uploaded picture's path and what it reads. */
class DocumentItem(
    var path: String? = null,
    var isVerified: Boolean = false,
    var title: String? = null
) : BaseRowModel(R.layout.row_document_item) {
    var name: String? = null
    var number: String? = null
    var validity: String? = null
    var state: String? = null
    var dateOfBirth: String? = null
    var documentType: Int = 0
}
