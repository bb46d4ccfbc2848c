package com.beltavik.app.modules.dispute.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/** A photo attached to a new dispute: the picked file and its path on the server once uploaded. */
class DisputeImageItem(val path: String, val uploadedPath: String) : BaseRowModel(R.layout.row_dispute_uploaded_img)
