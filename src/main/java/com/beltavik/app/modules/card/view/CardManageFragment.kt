/*
 * The list shows viewModel.cards, the same list object the adapter holds. CardVM refills it in
 * place, and showCards only notifies and toggles the empty text. Row taps arrive with the tapped
 * view's id as type and go to setDefault or removeCard. The add button opens AddCardFragment for a
 * result.
 */
package com.beltavik.app.modules.card.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.databinding.FragmentCardListBinding
import com.beltavik.app.modules.card.viewmodel.CardVM
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.showMessage
import org.koin.android.ext.android.inject

/** The rider's saved cards: make one the default, remove one, or add another. */
class CardManageFragment : BaseFragment<FragmentCardListBinding>(R.layout.fragment_card_list), ApiViewModelCallback {

    companion object {
        /**
         * Matched in onActivityResult to reload after an added card.
         */
        const val REQUEST_ADD_CARD = 1030
    }

    val viewModel: CardVM by inject()

    override fun init(): Boolean {
        binding.rvCards.layoutManager = LinearLayoutManager(context)
        // The adapter keeps a reference to viewModel.cards; this works because loadCards clears
        // and refills that list instead of replacing it.
        binding.rvCards.adapter = AppRecyclerAdapter(requireActivity(), viewModel.cards, R.layout.row_card_item,
            object : OnRecyclerClick<SignInResp.CardItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: SignInResp.CardItem) {
                    // Any other view id is ignored.
                    when (type) {
                        R.id.btnSetDefault -> viewModel.setDefault(requireContext(), item, this@CardManageFragment)
                        R.id.btnRemove -> viewModel.removeCard(requireContext(), item, this@CardManageFragment)
                    }
                }
            })
        binding.btnAddCard.setOnClickListener(this)
        // Fills the list from the stored user before the first draw.
        viewModel.loadCards()
        showCards()
        return false
    }

    /** A card added meanwhile is in the stored user now. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves the list as it is.
        if (requestCode == REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK) {
            viewModel.loadCards()
            showCards()
        }
    }

    private fun showCards() {
        binding.rvCards.adapter?.notifyDataSetChanged()
        // The empty text shows exactly when there are no cards.
        binding.txtEmpty.visibility = if (viewModel.cards.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setToolbar(): ToolbarItem? = ToolbarItem().apply { title = getString(R.string.lbl_manage_cards) }

    override fun onClick(v: View) {
        // Clicks from any other view are ignored.
        if (v.id == R.id.btnAddCard) UserNavigationHelper.openFragment(this, AddCardFragment::class.java, REQUEST_ADD_CARD)
    }

    /**
     * CardVM saves and reloads the cards before it calls back, so a redraw is enough here.
     */
    override fun onCallSuccess(type: Int, message: String?) = showCards()

    /**
     * On failure the list is untouched, since CardVM changes cards only on success.
     */
    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        binding.root.showMessage(getString(R.string.lbl_manage_cards), message ?: "")
    }
}
