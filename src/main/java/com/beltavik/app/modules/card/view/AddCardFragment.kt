package com.beltavik.app.modules.card.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentAddCardBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class AddCardFragment : SimpleScreenFragment<FragmentAddCardBinding>(R.layout.fragment_add_card, R.string.lbl_add_card)
