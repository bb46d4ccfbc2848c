/*
 * A notifications screen built wholly by SimpleScreenFragment from its layout and title string.
 */
package com.beltavik.app.modules.notifications.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentNotificationsBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class NotificationsFragment : SimpleScreenFragment<FragmentNotificationsBinding>(R.layout.fragment_notifications, R.string.lbl_notifications)
