/*
 * Fills the intro screen layout from an IntroModel: an image resource id, a title and three
 * message texts. setIntroModel registers the model as observable local field 0 and marks bit 0x1.
 * A whole-object change notification on the model sets the same bit, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, reads every model value once, and
 * rewrites the image and all four text views together whenever either bit is set.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutIntroBindingImpl extends LayoutIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // fLayout has no expression and is found by id at slot 6; slots 0 to 5 are the tagged
        // root, image and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fLayout, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bits are 0x1 for the model being replaced or changed and 0x2 for a full invalidation; -1
     * holds everything dirty until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the IntroModel registered in setIntroModel.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (com.beltavik.baselibrary.custom.textview.AutoResizeTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.beltavik.baselibrary.custom.textview.AutoResizeTextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Once captured, these views have their binding tags cleared so they keep no marker tag.
        this.txtIntroLeftMessage.setTag(null);
        this.txtIntroMessage.setTag(null);
        this.txtIntroRightMessage.setTag(null);
        this.txtIntroTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable was not applied here.
        if (BR.introModel == variableId) {
            setIntroModel((com.beltavik.app.modules.introscreen.model.IntroModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntroModel(@Nullable com.beltavik.app.modules.introscreen.model.IntroModel IntroModel) {
        // Unhooks the previous model and observes the new one under slot 0; a null argument only
        // removes the observer.
        updateRegistration(0, IntroModel);
        this.mIntroModel = IntroModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.introModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIntroModel((com.beltavik.app.modules.introscreen.model.IntroModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIntroModel(com.beltavik.app.modules.introscreen.model.IntroModel IntroModel, int fieldId) {
        // Only the whole-object notification triggers a rebind. A change reported for a single
        // property id returns false, so the views keep their values until the model is notified as
        // a whole, replaced or invalidated.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change during this pass sets new bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.introscreen.model.IntroModel introModel = mIntroModel;
        java.lang.String introModelIntroLeftText = null;
        java.lang.String introModelIntroText = null;
        java.lang.String introModelIntroRightText = null;
        java.lang.String introModelIntroTitle = null;
        java.lang.Integer introModelIntroImage = null;
        int introModelIntroImageSafeUnbox = 0;

        // Both bits fall under mask 0x3, so any pending change reloads all five values; there is
        // no per-property narrowing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so all four texts are set to null.
                if (introModel != null) {
                    // read introModel.introRightText
                    introModelIntroRightText = introModel.getIntroRightText();
                    // read introModel.introLeftText
                    introModelIntroLeftText = introModel.getIntroLeftText();
                    // read introModel.introText
                    introModelIntroText = introModel.getIntroText();
                    // read introModel.introImage
                    introModelIntroImage = introModel.getIntroImage();
                    // read introModel.introTitle
                    introModelIntroTitle = introModel.getIntroTitle();
                }


                // read safeUnbox(introModel.introImage)
                introModelIntroImageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(introModelIntroImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null introImage, or a null model, into 0, so loadLocalImage
            // receives 0 rather than a null Integer.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.loadLocalImage(this.mboundView1, introModelIntroImageSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntroLeftMessage, introModelIntroLeftText);
            // The side texts pass false as hideEmpty's third argument, while txtIntroMessage
            // passes true.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.txtIntroLeftMessage, introModelIntroLeftText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntroMessage, introModelIntroText);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.txtIntroMessage, introModelIntroText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntroRightMessage, introModelIntroRightText);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.txtIntroRightMessage, introModelIntroRightText, false);
            // The title is set without a hideEmpty call, unlike the three message texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntroTitle, introModelIntroTitle);
        }
    }
}
