package com.beltavik.app.modules.introscreen.model

import androidx.databinding.BaseObservable

/** One intro page as layout_intro shows it: title, text, picture and the two side labels. */
class IntroModel(
    var introTitle: String? = null,
    var introText: String? = null,
    var introImage: Int? = null,
    var introLeftText: String? = null,
    var introRightText: String? = null
) : BaseObservable()
