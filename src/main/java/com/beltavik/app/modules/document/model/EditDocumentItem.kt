/*
 * Holds one document field row: code, hint, display flags and callbacks for date selection and
 * text edits. Its value setter calls notifyChange so that bound views refresh.
 */
package com.beltavik.app.modules.document.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

class EditDocumentItem(val code:Int,var hint:String,value:String,var enableEdit:Boolean = true,
                       var rightImageDrawableRes:Int,var isDateType:Boolean = false,var onSelectDate:(String)->Unit = {},var onTextChanged:(String)->Unit = {},
                       var isSelectType:Boolean = false) : BaseRowModel(R.layout.row_document_info) {

    var value = value
        set(value) {
            field = value
            notifyChange()
        }
}
