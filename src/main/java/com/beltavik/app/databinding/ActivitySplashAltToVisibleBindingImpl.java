/*
 * Concrete binding for the splash layout, which holds views only and has no variables or
 * observable fields. The constructor maps ten slots, all but the root found through the id table,
 * hands them to the superclass, and starts one pass. Each pass clears the dirty mask and updates
 * nothing.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.R;

public class ActivitySplashAltToVisibleBindingImpl extends ActivitySplashAltToVisibleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 come from resource ids, and slot 0 is the root ConstraintLayout. The total
        // of 10 must match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imgMapSc1, 2);
        sViewsWithIds.put(R.id.imgMapSc2, 3);
        sViewsWithIds.put(R.id.imgMapSc3, 4);
        sViewsWithIds.put(R.id.imgMapSc4, 5);
        sViewsWithIds.put(R.id.imgViewBg, 6);
        sViewsWithIds.put(R.id.imgMove, 7);
        sViewsWithIds.put(R.id.imgMiddle, 8);
        sViewsWithIds.put(R.id.subTitle, 9);
    }
    // Property holders
    private long mDirtyFlags = -1L;

    public ActivitySplashAltToVisibleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashAltToVisibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The slots are not read in order: imgMiddle is slot 8, imgMove
        // slot 7 and imgViewBg slot 6, matching the id table and not the parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root was found by tag, so it is the only tag cleared.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the single full-rebind bit, and it only makes hasPendingBindings
                // report true until the next pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears pending work. Nothing else is bound, so after any pass hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
