/*
 * Binds a SelectionItem to the row's ToggleSelectionView. setModel stores the item, registers it
 * for change notification in observable slot 0 and sets dirty bit 0x1. onFieldChange sets the same
 * bit when the registered item reports a change, and invalidateAll sets bit 0x2. Each of these
 * routes ends in a scheduled executeBindings, which takes and clears the flags under the lock and,
 * if either bit was set, pushes the current item into toggleOther. mDirtyFlags is the state shared
 * between callers and the binding pass, and every access to it is inside synchronized(this).
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.beltavik.app.BR;
import com.beltavik.app.R;

public class RowToggleSelectionBindingImpl extends RowToggleSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the toggleOther id to index 1 of the array that mapBindings fills. Index 0 holds
        // the root LinearLayout, so the array size passed in the public constructor is 2.
        sViewsWithIds.put(R.id.toggleOther, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowToggleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowToggleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setModel registers the item in.
        // toggleOther is taken from index 1 of the mapped array.
        super(bindingComponent, root, 1
            , (com.beltavik.app.modules.findride.view.ToggleSelectionView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the all-ones value set by the field
                // initializer; that initializer runs before this constructor body. 0x2 alone still
                // passes the 0x3 test in executeBindings, so the next pass rebinds even when the
                // model is null.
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
        if (BR.model == variableId) {
            setModel((com.beltavik.app.modules.ridehistory.model.SelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beltavik.app.modules.ridehistory.model.SelectionItem model) {
        // Registering before the field is set moves change listening from the old item to the new
        // one. A null item leaves slot 0 with nothing to observe.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Reached when the item registered in slot 0 reports a change. It marks
                        // the same bit as setModel, so the next pass reads the item again.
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
        com.beltavik.app.modules.ridehistory.model.SelectionItem model = mModel;
        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // toggleOther receives the item. With flags at 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            this.toggleOther.setModel(model);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
