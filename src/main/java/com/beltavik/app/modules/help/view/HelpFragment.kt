package com.beltavik.app.modules.help.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentHelpBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class HelpFragment : SimpleScreenFragment<FragmentHelpBinding>(R.layout.fragment_help, R.string.lbl_help)
