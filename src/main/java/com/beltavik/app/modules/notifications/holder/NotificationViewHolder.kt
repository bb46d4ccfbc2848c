/*
 * Sets two text views from a NotificationItem and adds no click handling; a null title or message
 * leaves that view empty.
 */
package com.beltavik.app.modules.notifications.holder

import android.view.View
import android.widget.TextView
import com.beltavik.app.R
import com.beltavik.app.modules.notifications.model.NotificationItem
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder

/**
 * A stored push notification: its title and message.
 */
class NotificationViewHolder(view: View) : BaseViewHolder<NotificationItem>(view) {

    override fun bind(rowModel: NotificationItem) {
        view.findViewById<TextView>(R.id.txtTitle)?.text = rowModel.title
        view.findViewById<TextView>(R.id.txtMessage)?.text = rowModel.message
    }
}
