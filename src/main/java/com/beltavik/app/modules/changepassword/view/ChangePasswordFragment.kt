/*
 * Change-password screen; SimpleScreenFragment supplies the behaviour, given only this layout and
 * the lbl_change_password string.
 */
package com.beltavik.app.modules.changepassword.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentChangePasswordLayoutBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class ChangePasswordFragment : SimpleScreenFragment<FragmentChangePasswordLayoutBinding>(R.layout.fragment_change_password_layout, R.string.lbl_change_password)
