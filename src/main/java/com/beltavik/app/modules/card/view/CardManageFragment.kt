package com.beltavik.app.modules.card.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentCardListBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class CardManageFragment : SimpleScreenFragment<FragmentCardListBinding>(R.layout.fragment_card_list, R.string.lbl_manage_cards)
