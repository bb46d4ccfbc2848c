package com.beltavik.app.modules.ridehistory.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/**
 * A row that can be ticked: selection lists, the vehicle filter, damage parts and setup steps.
 * The row layout and the two check images are set by the list that shows it.
 */
open class SelectionItem(
    var isSelected: Boolean = false,
    var title: String = "",
    var isShowAtEnd: Boolean = false,
    var isEnabled: Boolean = true,
    var code: Int = 0
) : BaseRowModel(R.layout.row_dialog_selection) {
    var selectionImage: Int = 0
    var notSelectImage: Int = 0

    val checkImage: Int
        get() = if (isSelected) selectionImage else notSelectImage
}
