/*
 * Shows offers from PromoCodeRepo.listPromoCode in an AppRecyclerAdapter over the fragment's own
 * offers list. init wires the list and fires the call once, and the reply callbacks either fill
 * the list or show the error. Taps on offers do nothing.
 */
package com.beltavik.app.modules.offerandrewards.view

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.databinding.FragmentOffersBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.offerandrewards.api.PromoCodeRepo
import com.beltavik.app.modules.offerandrewards.api.PromoListResp
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.toSentenceCase
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.koin.android.ext.android.inject

/** The promo codes the rider can use, as the server lists them; opened from the drawer and from the promo-code dialog. */
class OffersFragment : BaseFragment<FragmentOffersBinding>(R.layout.fragment_offers) {

    private val promoCodeRepo: PromoCodeRepo by inject()
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    private val offers = ArrayList<PromoListResp.PromoItem>()

    override fun init(): Boolean {
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = CustomLinearLayoutManager(requireContext())
        recyclerView.setNoDataMsg(getString(R.string.lbl_no_data_msg).toSentenceCase())
        recyclerView.recycler.adapter = AppRecyclerAdapter(requireActivity(), offers, R.layout.row_offer_item,
            object : OnRecyclerClick<PromoListResp.PromoItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: PromoListResp.PromoItem) {}
            })
        promoCodeRepo.listPromoCode(requireContext(), { response ->
            offers.clear()
            // A null data or list leaves zero rows.
            response.data?.list?.let { offers.addAll(it) }
            recyclerView.recycler.adapter?.notifyDataSetChanged()
            recyclerView.setApiRunning(false, false)
        }, { message, _, _ ->
            recyclerView.setNoDataMsg(message)
            recyclerView.setApiRunning(false, false)
        })
        return false
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_offers_and_rewards) }

    override fun onClick(v: View) {}
}
