/*
 * Concrete binding for the QR camera-permission layout that puts the view model's QR click
 * listener on both buttons. setViewModel and invalidateAll set dirty bits under the object lock
 * and request a rebind. executeBindings later takes the bits; if either is set, it reads the
 * listener through viewModel.getQrModel() and installs it on both buttons, and a null view model
 * clears both listeners. The bit layout is listed in the flag mapping at the end.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutQrCameraPermissionBindingImpl extends LayoutQrCameraPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAllowCamera, 1);
        // Slot 0 is the root LinearLayout, so the two buttons take slots 1 and 2 and mapBindings
        // needs 3 slots.
        sViewsWithIds.put(R.id.btnSkipCamera, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutQrCameraPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutQrCameraPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // Only bit 1 (0x2) is set here, yet executeBindings tests 0x3, so this still
                // triggers the listener update.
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
        // Only BR.viewModel is accepted. A value of another type under that id fails the cast, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit: flags of 0x2 from construction become 0x3
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel
            android.view.View.OnClickListener clickListener = viewModel != null ? viewModel.getQrModel().getClickListener() : null;
            // One listener serves both buttons, so it can tell them apart only by the View passed
            // to onClick.
            this.btnAllowCamera.setOnClickListener(clickListener);
            this.btnSkipCamera.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
