package com.beltavik.app.modules.configurations.model

import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.app.R

/** One social sign-in row: type is GOOGLE, FACEBOOK or TWITTER. */
class SocialAuthItem(
    var enabled: Boolean? = null,
    var type: String? = null,
    var title: String? = null
) : BaseRowModel(R.layout.row_social_auth)
