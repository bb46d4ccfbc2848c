/*
 * Carries what OcrHelper reads from one scanned document. OcrHelper adds each item it finds to the
 * list passed in and sets the flags and the nullable fields.
 */
package com.beltavik.app.modules.document.viewmodel

import com.beltavik.app.appconfig.util.DOCUMENT_TYPE
import com.beltavik.app.modules.ridesummary.model.TitleValueItem

data class OCRdata(var list: List<TitleValueItem>) {
    var isPassport = false
    var isDrivingLicense = false
    var docType = DOCUMENT_TYPE.QATAR_ID
    var name: String? = null
    var dob: String? = null
    var idNo: String? = null
    var nat: String? = null
    var state: String? = null
    var firstIssue: String? = null
    var validity: String? = null
    var number: String? = null
    /**
     * Stays 0 unless a parsed birth date lies before now.
     */
    var age: Int = 0
    var docTypeString: String? = null
}
