/*
 * Shows one ride's receipt. init binds the receipt state and the stored user to the layout and
 * attaches a list of title/value rows. It then asks RideHistoryVM for the receipt of the ride id
 * in the arguments, with this fragment as the callback. On success the total and the rows are
 * rebuilt from model.paymentResp; on failure a message titled with the receipt label is shown.
 */
package com.beltavik.app.modules.paymentrecept.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.getHours
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.databinding.PaymentReceptFragmentBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm
import com.beltavik.app.modules.profile.model.ProfileModel
import com.beltavik.app.modules.ridehistory.model.RideHistoryItem
import com.beltavik.app.modules.ridehistory.viewmodel.RideHistoryVM
import com.beltavik.app.modules.ridesummary.model.TitleValueItem
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import com.beltavik.baselibrary.utils.DateUtils
import org.koin.android.ext.android.inject

/**
 * The receipt of a paid ride ([EXTRA_RIDE_ID]) as the server keeps it: the rider, the total, the
 * parking photo when there is one, and the ride's details line by line. Opened from the ride
 * history only to be viewed, so the back-to-ride button stays hidden.
 */
class PaymentReceiptFragment : BaseFragment<PaymentReceptFragmentBinding>(R.layout.payment_recept_fragment), ApiViewModelCallback {

    companion object {
        const val EXTRA_RIDE_ID = "rideId"
    }

    private val viewModel: RideHistoryVM by inject()
    /**
     * isForViewDetails is set to true when the object is created, before the layout is bound.
     */
    private val model = PaymentReceiptVm().apply { isForViewDetails.set(true) }
    /**
     * The adapter holds this very list, so onCallSuccess clears and refills it in place and then
     * notifies; it must not be replaced with a new list.
     */
    private val lines = ArrayList<TitleValueItem>()

    override fun init(): Boolean {
        binding.model = model
        binding.profileModel = ProfileModel(this, PrefUtils(requireContext()).getUserDetails())
        binding.listReceipt.layoutManager = CustomLinearLayoutManager(requireContext())
        binding.listReceipt.adapter = AppRecyclerAdapter(requireActivity(), lines, R.layout.row_ride_history_list_item,
            object : OnRecyclerClick<TitleValueItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: TitleValueItem) {}
            })
        // The ride id is null when the fragment has no arguments, and is passed on as null.
        viewModel.getReceipt(requireContext(), arguments?.getString(EXTRA_RIDE_ID), model, this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_receipt) }

    override fun onClick(v: View) {}

    override fun onCallSuccess(type: Int, message: String?) {
        // Nothing is drawn when the reply left no payment data or no ride.
        val ride = model.paymentResp?.ride ?: return
        // The paid amount comes first, then the fare subtotal, then 0.0. For example, no payment
        // data and a subtotal of 12.5 give 12.5, formatted by toCurrencyAtStart.
        val amount = (model.paymentResp?.paymentData?.amount ?: ride.fareSummary?.subTotal ?: 0.0).toCurrencyAtStart()
        model.totalAmount.set(getString(R.string.lbl_total_price_any, amount))
        // The reserved time stands in when the ride has no start time.
        val start = DateUtils.getTimeStampUtc(ride.startDateTime ?: ride.reservedDateTime)
        val end = DateUtils.getTimeStampUtc(ride.endDateTime)
        lines.clear()
        lines.add(TitleValueItem(getString(R.string.lbl_vehicle_number), ride.scooterItem?.getScooterName(30)))
        lines.add(TitleValueItem(getString(R.string.lbl_date), RideHistoryItem(ride).getDate()))
        // A duration row is added only when the start is positive and the end is not earlier. A
        // difference of 5400000 becomes 5400.0 before getHours formats it.
        if (start > 0 && end >= start) lines.add(TitleValueItem(getString(R.string.lbl_duration), ((end - start) / 1000.0).getHours(requireContext())))
        lines.add(TitleValueItem(getString(R.string.lbl_amount_paid), amount))
        binding.listReceipt.adapter?.notifyDataSetChanged()
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // A null message is shown as empty text.
        binding.root.showMessage(getString(R.string.lbl_receipt), message ?: "")
    }
}
