/*
 * Lists the rider's documents through an adapter that DocumentsVM builds. Both a tap on a document
 * and the upload button go to AgeVerificationFragment's licence capture. Results are forwarded to
 * onLicenceResult, which opens the document check on the new picture.
 */
package com.beltavik.app.modules.documents.view

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.databinding.FragmentDocumentsBinding
import com.beltavik.app.modules.document.view.AgeVerificationFragment
import com.beltavik.app.modules.documents.model.DocumentItem
import com.beltavik.app.modules.documents.viewmodel.DocumentsVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import org.koin.android.ext.android.inject

/** The rider's documents; a tap on one, or the upload button, takes a new licence picture. */
class DocumentFragment : BaseFragment<FragmentDocumentsBinding>(R.layout.fragment_documents) {

    val viewModel: DocumentsVM by inject()

    override fun init(): Boolean {
        binding.rvDocuments.layoutManager = LinearLayoutManager(context)
        binding.rvDocuments.adapter = viewModel.getAdapter(context, PrefUtils(requireContext()), object : OnRecyclerClick<DocumentItem> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: DocumentItem) {
                AgeVerificationFragment.captureLicence(this@DocumentFragment)
            }
        })
        // Decided once, from the list as it is at init; later changes to the list do not update
        // this text here.
        binding.txtNoDocument.visibility = if (viewModel.documentsList.isEmpty()) View.VISIBLE else View.GONE
        binding.btnUploadLicence.setOnClickListener(this)
        return false
    }

    /**
     * Reuses DocumentsVM's toolbar item and sets its title and back icon on every call.
     */
    override fun setToolbar(): ToolbarItem = viewModel.toolbarItem.value.apply {
        title = getString(R.string.lbl_manage_document)
        leftImage = ContextCompat.getDrawable(requireContext(), R.drawable.ag_actionbar_back)
    }

    override fun onClick(v: View) {
        AgeVerificationFragment.captureLicence(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwarding is what lets a capture started by captureLicence move on to the document
        // check.
        AgeVerificationFragment.onLicenceResult(this, requestCode, resultCode, data)
    }
}
