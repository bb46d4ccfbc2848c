package com.beltavik.app.modules.dispute.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentDisputeBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class DisputeFragment : SimpleScreenFragment<FragmentDisputeBinding>(R.layout.fragment_dispute, R.string.lbl_dispute)
