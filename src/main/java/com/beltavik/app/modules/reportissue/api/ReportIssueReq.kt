package com.beltavik.app.modules.reportissue.api

/**
 * An issue report: the category chosen, the rider's words, the vehicle's QR number, uploaded
 * photo paths, and where the rider stands ([longitude, latitude]).
 */
class ReportIssueReq {
    var categoryId: String? = null
    var description: String? = null
    var qrNumber: String? = null
    var images: ArrayList<String>? = null
    var location: ArrayList<Double>? = null
    var address: String? = null
}
