/*
 * Stand-in for the ScratchView library view (com.anupkumarpanwar.scratchview), which no registry
 * serves. The project's layout_scratch_card_view only inflates it; it is a plain view here.
 */
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScratchView extends View {
    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
