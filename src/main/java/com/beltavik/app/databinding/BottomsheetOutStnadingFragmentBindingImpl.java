/*
 * Fills a bottom sheet's title from a single amount string: the title gets the
 * msg_outstaning_balance string formatted with the amount, and makeTextColor receives the title,
 * the amount and the wrong_text_color_red colour. setAmount stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock,
 * then updates the title when bit 0x1 or the full-refresh bit 0x2 is set. The constructor maps the
 * views and calls invalidateAll, so the first pass always runs.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class BottomsheetOutStnadingFragmentBindingImpl extends BottomsheetOutStnadingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only payNow is located by id, into slot 2; the root and the title fill slots 0 and 1
        // through their binding tags.
        sViewsWithIds.put(R.id.payNow, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public BottomsheetOutStnadingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the title and payNow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomsheetOutStnadingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-refresh bit; executeBindings tests mask
                // 0x3, so this alone forces the title to be rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleAndroidStringMsgOutstaningBalanceAmount = null;
        java.lang.String amount = mAmount;

        // Mask 0x3 covers amount (0x1) and full refresh (0x2): after only setAmount the flags are
        // 0x1, 0x1 & 0x3 = 1, so the text and colour are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



            titleAndroidStringMsgOutstaningBalanceAmount = title.getResources().getString(R.string.msg_outstaning_balance, amount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringMsgOutstaningBalanceAmount);
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.makeTextColor(this.title, amount, getColorFromResource(title, R.color.wrong_text_color_red));
        }
    }
}
