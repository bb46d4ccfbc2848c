package com.beltavik.app.appconfig.base

import android.view.View
import androidx.databinding.BaseObservable

/** A bindable screen model whose views send their clicks to [clickListener]. */
open class BaseModel(var clickListener: View.OnClickListener) : BaseObservable()
