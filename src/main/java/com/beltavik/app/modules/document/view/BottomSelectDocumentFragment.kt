/*
 * Shows a bottom sheet list of three document types and marks the one matching currentType.
 * Clicking a row passes its title and position to onSelectCallBack, then hides the host sheet if
 * the activity implements BottomSheetFragmentAction. Set both properties before init runs, because
 * the selection flags are computed only once there.
 */
package com.beltavik.app.modules.document.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.DOCUMENT_TYPE
import com.beltavik.app.databinding.BottomsheetSelectDocumentTypeBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick

class BottomSelectDocumentFragment : BaseFragment<BottomsheetSelectDocumentTypeBinding>(R.layout.bottomsheet_select_document_type) {

    /**
     * Read only in init, so changing it later does not update rows already built.
     */
    var currentType = DOCUMENT_TYPE.QATAR_ID
    /**
     * Receives the localized title and list position, which is 0, 1 or 2 in the order Qatari ID,
     * driving licence, other. If null, a click only closes the sheet.
     */
    var onSelectCallBack : ((String,Int)->Unit)? = null
    override fun init(): Boolean {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
       val docTypelist =  arrayListOf(
       SelectionItem(currentType == DOCUMENT_TYPE.QATAR_ID,binding.root.context.getString(R.string.lbl_qatari_id)) ,
       SelectionItem(currentType == DOCUMENT_TYPE.DRIVING_LICENCE,binding.root.context.getString(R.string.lbl_driving_license)),
       SelectionItem(currentType == DOCUMENT_TYPE.OTHER,binding.root.context.getString(R.string.lbl_other)))
        docTypelist.forEach {
            // Every row gets the same image resource; only the first SelectionItem argument
            // differs between rows.
            it.selectionImage = R.drawable.ag_check_green
        }
        binding.recyclerView.adapter = AppRecyclerAdapter(context = binding.root.context, itemList = docTypelist,
        rowRes = R.layout.row_dialog_selection,itemClick = object :OnRecyclerClick<SelectionItem>{
               override fun onClick(
                   mainPosition: Int,
                   subPosition: Int,
                   viewType: Int,
                   type: Int,
                   item: SelectionItem
               ) {
                   // Runs before the sheet is hidden. The title is a localized string, so callers
                   // should key on the position.
                   onSelectCallBack?.invoke(item.title,mainPosition)
                   // With any other host activity the sheet stays open after a selection.
                   if(activity is BottomSheetFragmentAction)
                   (activity as BottomSheetFragmentAction).bottomsheetContainer.hide()
               }

        })
        return false
    }

    override fun onClick(v: View) {
    }

    override fun setToolbar(): ToolbarItem? = null

}
