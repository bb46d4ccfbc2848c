/*
 * Binds an EditDocumentItem to a document info row and sets up the row's input field by item type.
 * bind sets the model, swaps in a fresh text watcher that sends edits to the item's onTextChanged,
 * then installs click handling: a date picker for date items, itemClick forwarding for select
 * items, or none otherwise.
 */
package com.beltavik.app.modules.document.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.beltavik.app.R
import com.beltavik.app.databinding.RowDocumentInfoBinding
import com.beltavik.app.modules.document.model.EditDocumentItem
import com.beltavik.baselibrary.custom.alert.DatePickerDialog
import com.beltavik.baselibrary.custom.alert.OnDateTimeSelection
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import java.util.Calendar

class DocumentScanDetailsVH(val v:View) :
    BaseViewHolder<EditDocumentItem>(v), View.OnClickListener {
    val binding = DataBindingUtil.bind<RowDocumentInfoBinding>(itemView)
    /**
     * Kept so the next bind can detach it; a recycled holder would otherwise keep pushing text
     * into the previous row's model.
     */
    private var watcher: TextWatcher? = null

    override fun onClick(v: View?) {
        binding?.item?.let {
            // Reports the row layout id as the view type and 1 as the type; nothing is sent while
            // no item is bound.
            itemClick.onClick(adapterPosition,adapterPosition,R.layout.row_document_info,1,it)
        }
    }
     override fun bind(rowModel: EditDocumentItem) {
        binding?.item = rowModel

         watcher?.let { binding?.cifEdit?.removeTextChangedListener(it) }
         watcher = object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
             }

             override fun afterTextChanged(s: Editable?) {
                 rowModel.onTextChanged(s.toString())
             }
         }
         // Added only after the old watcher is removed, so this method leaves at most one watcher
         // on the field.
         binding?.cifEdit?.addTextChangedListener(watcher)
         if(rowModel.isDateType){
             // latest selectable date: the user must be at least 18 years old
             var calendar = Calendar.getInstance().apply {
                 add(Calendar.YEAR,-18)
             }
             // Computed once per bind, not per click, so the cutoff is fixed when the row is
             // bound.
             val timeOfDate = calendar.timeInMillis
             binding?.cifEdit?.setOnClickListener {
                 val datePickerDialog = DatePickerDialog(it.context)
                 datePickerDialog.showDateSelectionPopup(timeOfDate,DatePickerDialog.DATE,0L,timeOfDate,
                     object :OnDateTimeSelection{
                         override fun onDateTimeCancel() {
                         }

                         override fun onDateTimeSelected(date: Long) {
                             // A zero result is ignored and the current value stays unchanged.
                             if(date!=0L) {
                                 // Assigning value triggers notifyChange, so the field refreshes
                                 // before onSelectDate gets the same formatted string.
                                 rowModel.value = date.toTimeString(DateTimeFormat.STANDARD_DATE)
                                 rowModel.onSelectDate(rowModel.value)
                             }
                         }
                     })
             }
         }else if(rowModel.isSelectType){
             // The field and the hint view both forward to itemClick with type 1, each reporting a
             // different id as the view type.
             binding?.cifEdit?.setOnClickListener {
                 itemClick.onClick(adapterPosition,adapterPosition,view.id,1,rowModel)
             }
             binding?.hintView?.setOnClickListener {
                 itemClick.onClick(adapterPosition,adapterPosition,it.id,1,rowModel)
             }
         }else{
             // Clears handlers left from an earlier date or select row, so a recycled plain text
             // row does not inherit them.
             binding?.cifEdit?.setOnClickListener(null)
             binding?.hintView?.setOnClickListener(null)
         }
    }

}
