/*
 * Reply of the procedures call. data.list carries ProcedureItem rows, and each row model passes
 * R.layout.row_procedure to BaseRowModel.
 */
package com.beltavik.app.modules.procedure.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** The riding procedures, in order. */
class ProcedureResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var list: List<ProcedureItem>? = null
    }

    class ProcedureItem : BaseRowModel(R.layout.row_procedure) {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
    }
}
