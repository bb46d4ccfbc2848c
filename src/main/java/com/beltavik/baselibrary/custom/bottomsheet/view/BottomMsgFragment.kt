/*
 * Builds its view in code as one padded TextView whose text comes from the fragment's "msgTxt"
 * argument.
 */
package com.beltavik.baselibrary.custom.bottomsheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltavik.baselibrary.R

/** Sheet content that shows the text given under "msgTxt". */
class BottomMsgFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The same pixel size pads all four sides.
        val padding = resources.getDimensionPixelSize(R.dimen._20px)
        return TextView(inflater.context).apply {
            setPadding(padding, padding, padding, padding)
            setTextColor(resources.getColor(R.color.primaryText))
            // Without arguments, or without that key, the text is null and the view shows nothing.
            text = arguments?.getString("msgTxt")
        }
    }
}
