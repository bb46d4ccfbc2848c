package com.beltavik.app.modules.profile.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** One row of the profile's option list; iconName names a drawable. */
class OptionListItem(val type: Int, val title: String, val iconName: String) : BaseRowModel(R.layout.row_account_options)
