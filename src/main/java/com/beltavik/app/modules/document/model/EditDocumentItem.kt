package com.beltavik.app.modules.document.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

class EditDocumentItem(val code:Int,var hint:String,value:String,var isEditable:Boolean = true,
                       var icon:Int,var isDate:Boolean = false,var onDatePick:(String)->Unit = {},var onTextChanged:(String)->Unit = {},
                       var isSelectType:Boolean = false) : BaseRowModel(R.layout.row_document_info) {

    // Only later assignments notify bound views; the constructor value is stored without
    // notifyChange.
    var value = value
        set(value) {
            field = value
            notifyChange()
        }
}
