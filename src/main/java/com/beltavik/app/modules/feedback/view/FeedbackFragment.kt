package com.beltavik.app.modules.feedback.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentFeedbackBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class FeedbackFragment : SimpleScreenFragment<FragmentFeedbackBinding>(R.layout.fragment_feedback, R.string.lbl_feedback)
