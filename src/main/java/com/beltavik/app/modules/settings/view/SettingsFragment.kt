/*
 * Settings screen: a SimpleScreenFragment over fragment_settings, titled lbl_settings.
 */
package com.beltavik.app.modules.settings.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentSettingsBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class SettingsFragment : SimpleScreenFragment<FragmentSettingsBinding>(R.layout.fragment_settings, R.string.lbl_settings)
