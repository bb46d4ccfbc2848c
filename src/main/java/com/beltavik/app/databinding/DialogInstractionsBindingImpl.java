/*
 * Drives the instructions dialog from two ObservableBoolean variables: checked picks the drawable
 * shown in imgCheckBox, and showButton drives visibility, with bottomLayout and the view in slot 2
 * taking showButton and the FrameLayout in slot 1 taking its inverse. Each setter registers its
 * observable in local slot 0 or 1, sets its dirty bit and requests a rebind; later set() calls
 * inside the observables arrive through onFieldChange and set the same bits. executeBindings
 * snapshots and clears the bits under the object lock, then refreshes only the views whose inputs
 * changed.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class DialogInstractionsBindingImpl extends DialogInstractionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are found by id; slots 0 to 4 come from binding tags on the root, the
        // FrameLayout, the plain view, bottomLayout and imgCheckBox.
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.pager_indicator, 6);
        sViewsWithIds.put(R.id.tvCheck, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.btnCheckComplete, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): showButton
        flag 2 (0x4L): null
        flag 3 (0x8L): checked.get() ? ic_check_green : ic_un_check_circle
        flag 4 (0x10L): checked.get() ? ic_check_green : ic_un_check_circle
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public DialogInstractionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the tag and id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogInstractionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for checked and slot 1 for showButton, matching the
        // updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.beltavik.baselibrary.custom.viewpager.PagerCircularIndicator) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.bottomLayout.setTag(null);
        this.imgCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside both masks 0x5 and 0x6, so every
                // view is rebound on the next pass.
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
        if (BR.checked == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.showButton == variableId) {
            setShowButton((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Registering first makes the binding listen to the new observable and drop any previous
        // one in slot 0; a null argument only removes the listener.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable androidx.databinding.ObservableBoolean ShowButton) {
        updateRegistration(1, ShowButton);
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so any set() on it lands here; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowButton(androidx.databinding.ObservableBoolean ShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean Checked = false;
        androidx.databinding.ObservableBoolean checked = mChecked;
        boolean ShowButton = false;
        boolean showButtonNot = false;
        androidx.databinding.ObservableBoolean showButton = mShowButton;
        android.graphics.drawable.Drawable imgCheckBoxjavaLangObjectImgCheckBoxAndroidAppCompatResourcesGetDrawableImgCheckBoxContextImgCheckBoxAndroidDrawableIcCheck = null;

        // Mask 0x5 is checked (0x1) plus full refresh (0x4); a showButton change alone (0x2) skips
        // the drawable lookup.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null observable leaves Checked false, so the unchecked drawable is chosen.
                if (checked != null) {
                    // read Checked.get()
                    Checked = checked.get();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(Checked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Resolved through AppCompatResources with the ImageView's own context, so the
                // drawable is loaded against that context's theme.
                imgCheckBoxjavaLangObjectImgCheckBoxAndroidAppCompatResourcesGetDrawableImgCheckBoxContextImgCheckBoxAndroidDrawableIcCheck = (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCheckBox.getContext(), Checked ? R.drawable.ic_check_green:R.drawable.ic_un_check_circle));
        }

        // Mask 0x6 is showButton (0x2) plus full refresh (0x4); a null showButton yields false,
        // which makes showButtonNot true.
        if ((dirtyFlags & 0x6L) != 0) {


                if (showButton != null) {
                    // read ShowButton.get()
                    ShowButton = showButton.get();
                }
            // read !ShowButton
            showButtonNot = !ShowButton;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with showButton true, bottomLayout and the slot 2 view receive true and the
            // FrameLayout receives false; with false, all three swap.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.bottomLayout, ShowButton, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView1, showButtonNot, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView2, ShowButton, false);
        }
        // Guarded by the same 0x5 mask as the lookup, so the null drawable left by a skipped
        // lookup is never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheckBox, imgCheckBoxjavaLangObjectImgCheckBoxAndroidAppCompatResourcesGetDrawableImgCheckBoxContextImgCheckBoxAndroidDrawableIcCheck);
        }
    }
}
