/*
 * Builds and sends an issue report from a bottom sheet. init fills the damage drawing with one
 * SelectionItem for each entry of scooter_damage_parts, coded from 1, and wires up the submit
 * button. onClick checks the vehicle number, joins the ticked codes into categoryId, adds the
 * description and the rider's position, and posts the request through a new ApiViewModel. On
 * success it shows the server's message and hides the sheet when the host is a
 * BottomSheetFragmentAction; on failure it shows the error and leaves the sheet open.
 */
package com.beltavik.app.modules.reportissue.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.databinding.BottomsheetReportIssueFragmentBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.reportissue.api.ReportIssueReq
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject

/**
 * Report-issue sheet of the map: the vehicle's number, the damaged parts ticked on the vehicle
 * drawing (their codes go as the category), and the rider's words, sent to report/add.
 */
class BottomReportIssueFragment : BaseFragment<BottomsheetReportIssueFragmentBinding>(R.layout.bottomsheet_report_issue_fragment) {

    private val apiProvider: ApiProvider by inject()

    override fun init(): Boolean {
        val parts = resources.getStringArray(R.array.scooter_damage_parts)
            .mapIndexedTo(ArrayList()) { index, title -> SelectionItem(false, title, code = index + 1) }
        binding.scooterDamage.setDamageData(parts)
        binding.btnSubmit.setOnClickListener(this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = null

    override fun onClick(v: View) {
        val qrNumber = binding.txtQrNumber.text.toString().trim()
        // orEmpty turns a null selection into no parts, so a report with nothing ticked sends a
        // blank categoryId.
        val parts = binding.scooterDamage.getSelectedCode().orEmpty()
        // Only the vehicle number is required; the error shown on the field is the field's own
        // label text.
        if (qrNumber.isEmpty()) {
            binding.txtQrNumber.error = getString(R.string.lbl_vehicle_number)
            return
        }
        val req = ReportIssueReq().apply {
            this.qrNumber = qrNumber
            // Example: with parts 2 and 5 ticked, categoryId becomes "2,5".
            categoryId = parts.joinToString(",")
            description = binding.txtDescription.text.toString().trim()
            // The position is added as [longitude, latitude], and only when the fragment is
            // attached and the tracker has a current location.
            activity?.let { LocationTracker.getInstance(it).currentLocation }?.let {
                location = arrayListOf(it.longitude, it.latitude)
            }
        }
        // A new ApiViewModel on the application context is made just for this one call, and the
        // fragment keeps no reference to it.
        ApiViewModel(MyApp.appContext, apiProvider).callApi(v.context, apiProvider.networkService.reportAnIssue(req),
            object : NetworkCallback<BaseApiResponse> {
                override fun onSuccessResponse(response: BaseApiResponse) {
                    // When the server sends no message, a built-in confirmation text is shown
                    // instead.
                    v.context.showMessage(getString(R.string.lbl_report_issue), response.message ?: getString(R.string.msg_issue_reported))
                    (activity as? BottomSheetFragmentAction)?.bottomsheetContainer?.hide()
                }

                override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                    binding.root.showMessage(getString(R.string.lbl_report_issue), strErrorMessage ?: "")
                }
            })
    }
}
