package com.beltavik.baselibrary.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager without predictive item animations, so lists that are refreshed
 * with notifyDataSetChanged while they scroll lay out from the adapter's current contents.
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
