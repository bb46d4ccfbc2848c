package com.beltavik.app.modules.offerandrewards.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentOffersBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class OffersFragment : SimpleScreenFragment<FragmentOffersBinding>(R.layout.fragment_offers, R.string.lbl_offers_and_rewards)
