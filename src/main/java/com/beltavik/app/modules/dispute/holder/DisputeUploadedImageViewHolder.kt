/*
 * Shows a picked dispute photo from its local path rather than its server path, and reports taps;
 * AddDisputeFragment removes the photo on such a tap.
 */
package com.beltavik.app.modules.dispute.holder

import android.view.View
import com.beltavik.app.appconfig.util.loadImageFromStorage
import com.beltavik.app.databinding.RowDisputeUploadedImgBinding
import com.beltavik.app.modules.dispute.model.DisputeImageItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** A photo attached to a new dispute (row_dispute_uploaded_img); a tap reports the row. */
class DisputeUploadedImageViewHolder(view: View) : BaseViewHolder<DisputeImageItem>(view) {
    val binding = RowDisputeUploadedImgBinding.bind(view)

    override fun bind(rowModel: DisputeImageItem) {
        loadImageFromStorage(binding.imgPhoto, rowModel.path, null, null)
        // Sub-position, view type and type are all 0, so only the position and the item matter to
        // the listener.
        itemView.setOnClickListener { itemClick.onClick(adapterPosition, 0, 0, 0, rowModel) }
    }
}
