package com.beltavik.app.modules.procedure.api

import com.beltavik.app.appconfig.base.BaseApiResponse

/** The riding procedures, in order. */
class ProcedureResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<ProcedureItem>? = null
    }

    class ProcedureItem {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
    }
}
