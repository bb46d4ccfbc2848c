package com.beltavik.app.modules.faqs.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** One question of the points FAQ; a tap on its row shows or hides the answer. */
class FaqItem : BaseRowModel(R.layout.row_faq_roadmile_points) {
    var id: String? = null
    var question: String? = null
    var answer: String? = null
    var isExpanded: Boolean = false
}
