/*
 * On every bind it loads the picked image straight from its file path through a file Uri. On tap
 * it hands the adapter position and the ImageFile to the click listener, with the other arguments
 * 0.
 */
package com.beltavik.app.modules.reportissue.holder

import android.net.Uri
import android.view.View
import com.beltavik.app.databinding.RowRaiseIssueImgBinding
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder
import com.beltavik.filepicker.local.filter.entity.ImageFile
import java.io.File

/** A photo attached to an issue report (row_raise_issue_img); a tap reports the row. */
class ReportUploadedImageViewHolder(view: View) : BaseViewHolder<ImageFile>(view) {
    val binding = RowRaiseIssueImgBinding.bind(view)

    override fun bind(rowModel: ImageFile) {
        binding.image.setImageURI(Uri.fromFile(File(rowModel.path)))
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
