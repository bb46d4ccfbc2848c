package com.beltavik.app.modules.ridesummary.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** A labelled value, such as one field read off a scanned document or one line of a ride's receipt. */
class TitleValueItem(var title: String, var value: String?) : BaseRowModel(R.layout.row_ride_history_list_item)
