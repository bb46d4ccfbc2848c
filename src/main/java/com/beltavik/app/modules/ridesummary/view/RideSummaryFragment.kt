/*
 * Shows a finished ride passed in the arguments as JSON, fills the vehicle name, the duration and
 * the subtotal, and makes the one button either pay or finish. isPaymentDue drives both the button
 * label and what a tap does. When something is due, a tap calls the ride-payment endpoint and
 * closes only on success; on error the screen stays open with the server's message. close sets the
 * result on the host activity before finishing it.
 */
package com.beltavik.app.modules.ridesummary.view

import android.app.Activity
import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.getHours
import com.beltavik.app.databinding.FragmentRideSummaryLayoutBinding
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes
import com.beltavik.app.modules.billdetails.api.RideBillReq
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.utils.DateUtils
import org.koin.android.ext.android.inject

/**
 * Summary of the ride that just ended ([EXTRA_RIDE_ITEM], JSON): vehicle, duration and amount.
 * An unpaid amount is paid here; the screen then closes with RESULT_OK, which the map takes as
 * the payment being settled.
 */
class RideSummaryFragment : BaseFragment<FragmentRideSummaryLayoutBinding>(R.layout.fragment_ride_summary_layout) {

    companion object {
        const val EXTRA_RIDE_ITEM = "rideItem"
    }

    private val apiProvider: ApiProvider by inject()
    private var ride: RideStartResp.Data? = null

    /**
     * A null isPaid counts as unpaid, and a missing fare summary counts as 0.0. For example,
     * isPaid null with subTotal 4.5 is due, while isPaid true or subTotal 0.0 is not.
     */
    private val isPaymentDue: Boolean
        get() = ride?.isPaid != true && (ride?.fareSummary?.subTotal ?: 0.0) > 0.0

    override fun init(): Boolean {
        // With no argument, ride stays null and the lines below fall back to empty text and 0.0.
        ride = arguments?.getString(EXTRA_RIDE_ITEM)?.toAny(RideStartResp.Data::class.java)
        binding.txtVehicle.text = ride?.scooterItem?.getScooterName(30) ?: ""
        // A ride with no start time is timed from its reservation.
        val start = DateUtils.getTimeStampUtc(ride?.startDateTime ?: ride?.reservedDateTime)
        val end = DateUtils.getTimeStampUtc(ride?.endDateTime)
        // A start of 0 counts as unknown, and an end before the start is rejected; in both cases
        // the layout's own duration text is kept.
        if (start > 0 && end >= start)
            binding.txtDuration.text = getString(R.string.lbl_ride_duration, ((end - start) / 1000.0).getHours(binding.root.context))
        // For example, currency "QAR" and subtotal 12.5 give "QAR 12.50".
        binding.txtAmount.text = String.format("%s %.2f", ConfigurationManager.currency, ride?.fareSummary?.subTotal ?: 0.0)
        binding.btnPay.setText(if (isPaymentDue) R.string.lbl_pay_now else R.string.lbl_done)
        binding.btnPay.setOnClickListener(this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_ride_summary) }

    override fun onClick(v: View) {
        // With nothing due, the tap reports RESULT_OK at once, just as after a payment.
        if (!isPaymentDue) return close()
        val req = RideBillReq().apply { rideId = ride?.id }
        ApiViewModel(MyApp.appContext, apiProvider).callApi(v.context, apiProvider.networkService.makeRidePayment(req),
            object : NetworkCallback<RideAmountPayRes> {
                override fun onSuccessResponse(response: RideAmountPayRes) {
                    // The server's ride is preferred; without it, the local copy is marked paid so
                    // isPaymentDue turns false.
                    ride = response.data?.ride ?: ride?.apply { isPaid = true }
                    close()
                }

                override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                    // The screen stays open on error, so another tap retries the payment.
                    binding.root.showMessage(getString(R.string.lbl_ride_summary), strErrorMessage ?: "")
                }
            })
    }

    private fun close() {
        activity?.run {
            // The result is set before finishing so the caller receives it; with no attached
            // activity, nothing happens.
            setResult(Activity.RESULT_OK)
            finishWithTransition()
        }
    }
}
