/*
 * Keeps txtFareInfo in step with the value of the ScooterItem's getRideFareInfo. setScooterItem
 * registers the item in observable slot 0, stores it and sets bit 0x1. When the registered item
 * reports a change, onFieldChange sets the same bit, and invalidateAll sets bit 0x2. Each route
 * schedules executeBindings, which takes and clears the flags under the lock and, if either bit is
 * set, reads the fare text from the current item again.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.BR;

/**
 * Shows the unlock and per-minute fare of the bound ScooterItem, and refreshes it when the item
 * reports a change.
 */
public class ScooterFareInfoBindingImpl extends ScooterFareInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id here, so index 1 of the 2-slot array has to be filled from
        // the text view's layout tag. The root sits at index 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 is scooterItem and 0x2 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ScooterFareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScooterFareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observable slot that setScooterItem registers the item in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears that layout tag once the view is held in the field.
        this.txtFareInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x2 passes the 0x3 test, so the first pass
                // writes the fare text even when no item is set.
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
        // Returns true only for BR.scooterItem. The cast throws ClassCastException for a non-null
        // value of any other type.
        boolean variableSet = true;
        if (BR.scooterItem == variableId) {
            setScooterItem((com.beltavik.app.modules.findride.api.ScooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScooterItem(@Nullable com.beltavik.app.modules.findride.api.ScooterItem ScooterItem) {
        // Moves change listening to the new item before storing it. Passing null drops the
        // listener from the old item.
        updateRegistration(0, ScooterItem);
        this.mScooterItem = ScooterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scooterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and marks nothing.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.findride.api.ScooterItem scooterItem = mScooterItem;
        // Stays null when the item is null, and a null value reaches the view as empty text.
        java.lang.String scooterItemRideFareInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (scooterItem != null) {
                    scooterItemRideFareInfo = scooterItem.getRideFareInfo();
                }
                // TextViewBindingAdapter.setText leaves the view untouched when the new text
                // equals the current one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFareInfo, scooterItemRideFareInfo);
        }
    }
}
