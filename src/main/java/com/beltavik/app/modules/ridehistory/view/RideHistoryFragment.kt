package com.beltavik.app.modules.ridehistory.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentRideHistoryBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class RideHistoryFragment : SimpleScreenFragment<FragmentRideHistoryBinding>(R.layout.fragment_ride_history, R.string.lbl_ride_history)
