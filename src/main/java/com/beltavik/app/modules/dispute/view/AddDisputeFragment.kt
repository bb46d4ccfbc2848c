/*
 * Shows rides and categories as single-choice rows and uploaded photos in a horizontal row, all
 * held in the injected DisputeVM. The fragment redraws those lists through its
 * ApiViewModelCallback, choosing by call type. A picked gallery photo is uploaded first and
 * appears only once the server returns its path; tapping a photo drops it. Submit asks
 * DisputeVM.missing for the first gap and sends the dispute only when there is none.
 */
package com.beltavik.app.modules.dispute.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentAddDisputeBinding
import com.beltavik.app.modules.dispute.model.DisputeImageItem
import com.beltavik.app.modules.dispute.viewmodel.DisputeVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.filepicker.local.filter.entity.ImageFile
import com.beltavik.filepicker.ui.Picker
import org.koin.android.ext.android.inject

/**
 * Raises a dispute: the ride and the category it is about, the rider's words and any photos. A
 * dispute that lacks one of the first three is refused before any call; once sent, the screen
 * returns to the list.
 */
class AddDisputeFragment : BaseFragment<FragmentAddDisputeBinding>(R.layout.fragment_add_dispute), ApiViewModelCallback {

    companion object {
        const val REQUEST_PHOTO = 1025
    }

    val viewModel: DisputeVM by inject()

    /**
     * Category rows are filled at once from the stored categories, but ride rows appear only when
     * the ride history call returns as TYPE_RIDES.
     */
    override fun init(): Boolean {
        choices(binding.rvRides, viewModel.rideRows)
        choices(binding.rvCategories, viewModel.categoryRows)
        binding.rvImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = AppRecyclerAdapter(requireActivity(), viewModel.images, R.layout.row_dispute_uploaded_img,
            object : OnRecyclerClick<DisputeImageItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: DisputeImageItem) {
                    // Removing the photo here keeps it out of newDispute, which maps every
                    // remaining image to its uploaded path.
                    viewModel.images.remove(item)
                    binding.rvImages.adapter?.notifyDataSetChanged()
                }
            })
        binding.btnAddPhoto.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        viewModel.loadChoices(requireContext(), this)
        return false
    }

    /** [rows] in [list], one of them ticked at a time. */
    private fun choices(list: androidx.recyclerview.widget.RecyclerView, rows: ArrayList<SelectionItem>) {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = AppRecyclerAdapter(requireActivity(), rows, R.layout.row_dispute_item, object : OnRecyclerClick<SelectionItem> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: SelectionItem) {
                viewModel.select(rows, item)
                list.adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_raise_dispute) }

    override fun onClick(v: View) {
        when (v.id) {
            // Asks for one gallery image; the picker hands back an intent, which is started for
            // REQUEST_PHOTO and handled in onActivityResult.
            R.id.btnAddPhoto -> Picker.Builder(requireActivity(), arrayListOf()).addSourceType(Picker.SourceType.GALLARY)
                .addAllImageTypes().setFilesCount(1).start(object : Picker.Listener {
                    override fun setReturnIntent(returnIntent: Intent) = startActivityForResult(returnIntent, REQUEST_PHOTO)
                })
            R.id.btnSubmit -> {
                // The text is trimmed, so text made only of spaces counts as missing. missing
                // checks the ride, then the category, then the text, so a rider who gave none of
                // them sees the ride message first. Only the text gap is shown on the field
                // itself.
                val description = binding.edtDescription.text.toString().trim()
                when (val missing = viewModel.missing(description)) {
                    null -> viewModel.createDispute(v.context, viewModel.newDispute(description), this)
                    R.string.msg_enter_description -> binding.edtDescription.error = getString(missing)
                    else -> binding.root.showMessage(getString(R.string.lbl_raise_dispute), getString(missing))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // Takes the first picked file's path under the picker's result key; when the result
            // carries none, nothing is uploaded.
            data?.getParcelableArrayListExtra<ImageFile>("ResultPickFILE")?.firstOrNull()?.path?.let {
                viewModel.uploadPhoto(requireContext(), it, this)
            }
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        when (type) {
            // Refreshes both lists, because category rows were added before the call; the no-rides
            // text shows when the history returned no rides.
            DisputeVM.TYPE_RIDES -> {
                binding.rvRides.adapter?.notifyDataSetChanged()
                binding.rvCategories.adapter?.notifyDataSetChanged()
                binding.txtNoRides.visibility = if (viewModel.rideRows.isEmpty()) View.VISIBLE else View.GONE
            }
            DisputeVM.TYPE_PHOTO -> binding.rvImages.adapter?.notifyDataSetChanged()
            // The screen closes only after the dispute is created; on a failure it stays open and
            // shows the message.
            DisputeVM.TYPE_CREATE -> parentFragmentManager.popBackStack()
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // A null message shows as an empty one.
        binding.root.showMessage(getString(R.string.lbl_raise_dispute), message ?: "")
    }
}
