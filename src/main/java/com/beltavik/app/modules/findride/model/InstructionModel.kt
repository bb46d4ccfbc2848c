package com.beltavik.app.modules.findride.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/**
 * One safety or parking instruction: picture, title and text (row_instructions_popup).
 */
class InstructionModel(val icon: Int, val title: String, val desc: String) :
    BaseRowModel(R.layout.row_instructions_popup) {
    var showSmallIcon: Boolean = false
}
