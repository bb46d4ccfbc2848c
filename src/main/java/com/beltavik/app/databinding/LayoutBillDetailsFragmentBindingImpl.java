/*
 * Shows or hides the bill details scroll root based on the inverse of the view model's
 * isApiRunning field. setModel sets bit 0x2, a change in the observed field sets 0x1, and
 * invalidateAll sets 0x4. Any of the three passes the 0x7 mask in executeBindings. During that
 * pass, the ObservableField is re-registered in slot 0 from the current model, so later changes to
 * it mark the binding dirty.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutBillDetailsFragmentBindingImpl extends LayoutBillDetailsFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by view ID. The root (0) and the LinearLayout (1) are found by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included, 2);
        sViewsWithIds.put(R.id.btnMakePayment, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutBillDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBillDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the model's isApiRunning field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x4 set, which is enough to pass the 0x7 mask.
                mDirtyFlags = 0x4L;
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
            setModel((com.beltavik.app.modules.billdetails.viewmodel.BillDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.beltavik.app.modules.billdetails.viewmodel.BillDetailsVM Model) {
        // Only the model reference is stored here; observation of its field is set up later in
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsApiRunning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsApiRunning(androidx.databinding.ObservableField<java.lang.Boolean> modelIsApiRunning, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id returns false.
        if (fieldId == BR._all) {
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
        com.beltavik.app.modules.billdetails.viewmodel.BillDetailsVM model = mModel;
        boolean modelIsApiRunningGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsApiRunning = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isApiRunning
                    modelIsApiRunning = model.isApiRunning();
                }
                // Re-points slot 0 at the current field on every pass. Replacing the model
                // therefore moves the observer to the new model's field.
                updateRegistration(0, modelIsApiRunning);


                // A null field leaves the value false. A null Boolean inside the field is unboxed
                // to false by safeUnbox.
                if (modelIsApiRunning != null) {
                    // read model.isApiRunning.get()
                    modelIsApiRunningGet = ViewDataBinding.safeUnbox(modelIsApiRunning.get());
                }


                // read !model.isApiRunning.get()
                modelIsApiRunningGet = !modelIsApiRunningGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView0, modelIsApiRunningGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
