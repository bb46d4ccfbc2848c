/*
 * Fills a document row with its title and number. Taps are reported with the position as both the
 * main and the sub position and with the row layout as the view type.
 */
package com.beltavik.app.modules.documents.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowDocumentItemBinding
import com.beltavik.app.modules.documents.model.DocumentItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/** One document (row_document_item): its title and number; a tap hands it on. */
class DocumentViewHolder(view: View) : BaseViewHolder<DocumentItem>(view) {

    /**
     * bind returns null when the view has no data binding layout, and the !! turns that into an
     * exception.
     */
    val binding: RowDocumentItemBinding = DataBindingUtil.bind(view)!!

    override fun bind(rowModel: DocumentItem) {
        binding.txtDocumentTitle.text = rowModel.title
        binding.txtDocumentNumber.text = rowModel.number
        itemView.setOnClickListener {
            itemClick.onClick(adapterPosition, adapterPosition, R.layout.row_document_item, 0, rowModel)
        }
    }
}
