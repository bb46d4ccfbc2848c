/*
 * Binds a slider screen to a MultiItemSliderModel and shows the current position as a 1-based
 * number and the item total as "/count". setModel registers the model in observable slot 0, so its
 * sliderItem and currentPos notifications set separate dirty bits. executeBindings then recomputes
 * only the label whose input changed.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;

public class ActivityMultiItemSliderBindingImpl extends ActivityMultiItemSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, and they map to slots 3 and 4.
        sViewsWithIds.put(com.beltavik.app.R.id.imageSlider, 3);
        sViewsWithIds.put(com.beltavik.app.R.id.imgClose, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMultiItemSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMultiItemSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the model is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.createOnelbl.setTag(null);
        // The root ConstraintLayout is held here because the base type has no field for slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stillWithoutAccountlbl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both label masks (0xb and 0xd), so a full invalidate recomputes
                // both texts.
                mDirtyFlags = 0x8L;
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
            setModel((com.beltavik.app.modules.imageslider.viewmodel.MultiItemSliderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.beltavik.app.modules.imageslider.viewmodel.MultiItemSliderModel Model) {
        // Replaces whatever was observed in slot 0 with the new model before it is stored. Passing
        // null leaves no model observed.
        updateRegistration(0, Model);
        this.mModel = Model;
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
                return onChangeModel((com.beltavik.app.modules.imageslider.viewmodel.MultiItemSliderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.beltavik.app.modules.imageslider.viewmodel.MultiItemSliderModel Model, int fieldId) {
        // BR._all sets 0x1, which both masks contain. sliderItem sets 0x2, which only the total
        // label's mask 0xb contains, and currentPos sets 0x4, which only the position label's mask
        // 0xd contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sliderItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentPos) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String modelCurrentPosJavaLangStringModelCurrentPosKt = null;
        com.beltavik.app.modules.imageslider.viewmodel.MultiItemSliderModel model = mModel;
        java.util.List modelSliderItem = null;
        int modelCurrentPos = 0;
        java.lang.String javaLangStringModelSliderItemSize = null;
        int modelSliderItemSize = 0;
        int modelCurrentPosPlus1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The mask 0xd is model (0x1), currentPos (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // For example, currentPos 2 becomes "3". A null model leaves the position at
                    // 0, which gives "1".
                    if (model != null) {
                        // read Model.currentPos
                        modelCurrentPos = model.getCurrentPos();
                    }


                    // read Model.currentPos + 0x1
                    modelCurrentPosPlus1 = modelCurrentPos + 0x1;
                    // read Model.currentPos + 1 + ""
                    modelCurrentPosJavaLangStringModelCurrentPosKt = ((java.lang.Object)(modelCurrentPosPlus1)).toString();
            }
            // The mask 0xb is model (0x1), sliderItem (0x2) and full rebind (0x8). For example, 5
            // items give "/5", and a null model or null list gives "/0".
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read Model.sliderItem
                        modelSliderItem = model.getSliderItem();
                    }


                    if (modelSliderItem != null) {
                        // read Model.sliderItem.size()
                        modelSliderItemSize = modelSliderItem.size();
                    }


                    // read "/"+(Model.sliderItem.size())
                    javaLangStringModelSliderItemSize = "/"+(modelSliderItemSize);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // createOnelbl shows the total and stillWithoutAccountlbl shows the position. Each
            // label is set only when its own mask matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createOnelbl, javaLangStringModelSliderItemSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stillWithoutAccountlbl, modelCurrentPosJavaLangStringModelCurrentPosKt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.sliderItem
        flag 2 (0x4L): model.currentPos
        flag 3 (0x8L): null
    flag mapping end*/
}
