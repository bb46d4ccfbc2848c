/*
 * Binds a scratch-card layout in which two image views forward clicks to a settable
 * OnClickListener, and imgContinue's visibility follows an ObservableBoolean for scratch
 * completion. Setters and change events OR bits into mDirtyFlags and request a rebind;
 * executeBindings clears the bits and applies only what changed. Click listeners are attached once
 * per full invalidate and look up mOnClickListener only when clicked, so a listener set later
 * takes effect without rebinding the views.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;
import com.beltavik.app.generated.callback.OnClickListener;

public class LayoutScratchCardViewBindingImpl extends LayoutScratchCardViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ScratchView is found by id; it goes to slot 3 of the four-slot array, while
        // slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.scratchView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Callback ids 1 and 2 belong to closeImage and imgContinue, and both are routed through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public LayoutScratchCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutScratchCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds scratchCompleted.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.anupkumarpanwar.scratchview.ScratchView) bindings[3]
            );
        this.closeImage.setTag(null);
        this.imgContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, so the next pass reattaches both click listeners and also refreshes
     * visibility, since 0x4 is inside the 0x5 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts onClickListener and scratchCompleted only; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67: onClickListener, 92: scratchCompleted
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.scratchCompleted == variableId) {
            setScratchCompleted((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener and marks 0x2. The listener is not observed, and clicks read the
     * field at click time, so no view needs rebinding for it.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Moves slot-0 observation to the new ObservableBoolean, so toggling it later fires
     * onChangeScratchCompleted and marks 0x1.
     */
    public void setScratchCompleted(@Nullable androidx.databinding.ObservableBoolean ScratchCompleted) {
        updateRegistration(0, ScratchCompleted);
        this.mScratchCompleted = ScratchCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scratchCompleted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScratchCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the boolean is handled only when it arrives as BR._all; that marks 0x1 and
     * returns true so a rebind follows.
     */
    private boolean onChangeScratchCompleted(androidx.databinding.ObservableBoolean ScratchCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 0x5 means scratchCompleted changed or a full invalidate happened. For example, after
     * setScratchCompleted only 0x1 is set, so visibility is updated but the listeners are not
     * reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableBoolean scratchCompleted = mScratchCompleted;
        boolean scratchCompletedGet = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null ObservableBoolean reads as false.
                if (scratchCompleted != null) {
                    // read scratchCompleted.get()
                    scratchCompletedGet = scratchCompleted.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeImage.setOnClickListener(mCallback49);
            this.imgContinue.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgContinue, scratchCompletedGet, true);
        }
    }
    /**
     * Both sources behave alike: the current listener receives the clicked view, and when the
     * listener is null the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scratchCompleted
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
