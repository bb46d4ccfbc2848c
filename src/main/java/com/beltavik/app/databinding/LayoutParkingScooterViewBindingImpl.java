/*
 * Implements the parking-scooter binding. It maps the inflated views into fields, wires seven
 * click listeners that all forward to the model's click listener, and refreshes views from the
 * model and the flash flag. Each setter or observed change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock, reads only the model
 * properties whose bits are set, and applies visibility, images and text. Bit 0x1 stands for the
 * whole model and 0x2 for the flash flag. Bits 0x4, 0x8 and 0x10 stand for selectedFile,
 * showProgressbar and strMsg, and 0x20 is the full invalidation that also attaches the listeners.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.BR;
import com.beltavik.app.R;
import com.beltavik.app.generated.callback.OnClickListener;

public class LayoutParkingScooterViewBindingImpl extends LayoutParkingScooterViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id and placed at slots
        // 16 to 19 of the bindings array. Slots 0 to 15 are filled from the tags on views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblMessage, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.ld_message, 18);
        sViewsWithIds.put(R.id.bottomsheet, 19);
    }
    /**
     * Bound views that have no public field on the parent class; the suffix is their slot in the
     * bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback69;
    /**
     * Each callback wraps this binding with its own source id from 1 to 7, and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback71;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutParkingScooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 20 slots (0 to 19) for the layout's views, located through tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutParkingScooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, matching the registration ids used by the setters: 0 for the
        // model and 1 for isFlashOn.
        super(bindingComponent, root, 2
            , (com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.beltavik.baselibrary.custom.circleshapview.RoundRectView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find each view, which frees setTag for other
        // use.
        this.btnCamera.setTag(null);
        this.btnCapture.setTag(null);
        this.btnEndRide.setTag(null);
        this.btnFlash.setTag(null);
        this.btnKeepRiding.setTag(null);
        this.camPreview.setTag(null);
        this.close.setTag(null);
        this.imgPreview.setTag(null);
        this.info.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root returns it.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 2);
        mCallback74 = new OnClickListener(this, 7);
        mCallback72 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 4);
        // Must come after the callbacks are created, because the pass it schedules attaches them
        // under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask used in executeBindings includes 0x20. For
                // example 0x20 & 0x25 = 0x20, which is nonzero, so every block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. It returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel) variable);
        }
        else if (BR.isFlashOn == variableId) {
            setIsFlashOn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel Model) {
        // Stops observing the previous model and observes the new one under local id 0. Later
        // property changes therefore reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x21, 0x25, 0x29 and 0x31, so replacing the model re-reads
            // every model property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setIsFlashOn(@Nullable androidx.databinding.ObservableBoolean IsFlashOn) {
        // Registers the observable under local id 1, so its changes come back through
        // onFieldChange case 1.
        updateRegistration(1, IsFlashOn);
        this.mIsFlashOn = IsFlashOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFlashOn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind. Unknown ids return false and
        // cause no refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel) object, fieldId);
            case 1 :
                return onChangeIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property change to its dirty bit. showContinueRideButton and drawableId have no
     * bit of their own, so they refresh only on a BR._all change, a new model, or full
     * invalidation, which are the bits in mask 0x21.
     */
    private boolean onChangeModel(com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedFile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showProgressbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.strMsg) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFlashOn(androidx.databinding.ObservableBoolean IsFlashOn, int fieldId) {
        // ObservableBoolean reports every change as BR._all, so that is the only id handled here.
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
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel model = mModel;
        androidx.databinding.ObservableBoolean isFlashOn = mIsFlashOn;
        int modelDrawableId = 0;
        boolean modelShowProgressbarGetValueBooleanFalse = false;
        boolean modelShowContinueRideButton = false;
        java.lang.String modelStrMsg = null;
        boolean modelShowProgressbar = false;
        android.graphics.drawable.Drawable isFlashOnDrawable = null;
        boolean modelSelectedFileIsNotNull = false;
        boolean modelSelectedFileIsNull = false;
        java.lang.String modelSelectedFileGetPath = null;
        com.beltavik.filepicker.local.filter.entity.ImageFile modelSelectedFile = null;
        boolean isFlashOnGetValue = false;

        // 0x3d combines 0x20, 0x10, 0x8, 0x4 and 0x1, meaning any model-related change. A
        // flash-only change (0x2) skips all model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Reached for a whole-model change or full invalidation. With a null model the flag
            // stays false and the drawable id stays 0.
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (model != null) {
                        // read model.showContinueRideButton
                        modelShowContinueRideButton = model.getShowContinueRideButton();
                        // read model.drawableId
                        modelDrawableId = model.getDrawableId();
                    }
            }
            // With a null model the message stays null.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (model != null) {
                        // read model.strMsg
                        modelStrMsg = model.getStrMsg();
                    }
            }
            // With a null model showProgressbar is false, so its negation is true; the two
            // progress-related views always receive opposite flags.
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (model != null) {
                        // read model.showProgressbar
                        modelShowProgressbar = model.getShowProgressbar();
                    }


                        // read !model.showProgressbar
                        modelShowProgressbarGetValueBooleanFalse = !modelShowProgressbar;
            }
            // A null model leaves selectedFile null. IsNull is then true, IsNotNull false, and the
            // path null, so the camera side gets true and the preview side gets false.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (model != null) {
                        // read model.selectedFile
                        modelSelectedFile = model.getSelectedFile();
                    }


                    // read model.selectedFile != null
                    modelSelectedFileIsNotNull = (modelSelectedFile) != (null);
                    // read model.selectedFile == null
                    modelSelectedFileIsNull = (modelSelectedFile) == (null);
                if (modelSelectedFile != null) {
                    // read model.selectedFile.path
                    modelSelectedFileGetPath = modelSelectedFile.getPath();
                }
            }
        }
        // A null observable counts as false, so the flash-off drawable is chosen.
        if ((dirtyFlags & 0x22L) != 0) {

                // read isFlashOn.get()
                isFlashOnGetValue = ((isFlashOn != null) ? (isFlashOn.get()) : (false));
            if((dirtyFlags & 0x22L) != 0) {
                if(isFlashOnGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (isFlashOn.get()) ? (ag_flash_on) : (ag_flash_off)
                isFlashOnDrawable = AppCompatResources.getDrawable(btnFlash.getContext(), (isFlashOnGetValue) ? (R.drawable.ag_flash_on) : (R.drawable.ag_flash_off));
        }
        // Bit 0x20 is set only by invalidateAll, so listeners are attached on a full invalidation
        // and not on each model change. They read the model at click time, so swapping the model
        // needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCamera.setOnClickListener(mCallback68);
            this.btnCapture.setOnClickListener(mCallback73);
            this.btnEndRide.setOnClickListener(mCallback74);
            this.btnFlash.setOnClickListener(mCallback69);
            this.btnKeepRiding.setOnClickListener(mCallback72);
            this.close.setOnClickListener(mCallback70);
            this.info.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFlash, isFlashOnDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The camera preview and flash button get true only when no file is selected. The
            // image preview and bottom panel get true only when one is selected.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.btnFlash, modelSelectedFileIsNull, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.camPreview, modelSelectedFileIsNull, false);
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.imgPreview, modelSelectedFileGetPath, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgPreview, modelSelectedFileIsNotNull, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.layoutBottom, modelSelectedFileIsNotNull, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // mboundView5 receives showProgressbar and mboundView4 its negation.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView5, modelShowProgressbar, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView4, modelShowProgressbarGetValueBooleanFalse, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The keep-riding button and mboundView13 share one flag, and mboundView2 receives the
            // model's drawable id.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.btnKeepRiding, modelShowContinueRideButton, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView13, modelShowContinueRideButton, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.loadLocalImage(this.mboundView2, modelDrawableId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelStrMsg);
        }
    }
    /**
     * Every case does the same thing. It reads the model's click listener at click time and passes
     * it the clicked view, so the receiver tells the seven buttons apart by the view. If the model
     * or its listener is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
    com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel model = mModel;
    // model.clickListener
    android.view.View.OnClickListener modelClickListener = null;



        switch(sourceId) {
            case 1: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 7: {
                if (model != null) {


                    modelClickListener = model.getClickListener();
                    if (modelClickListener != null) {


                        modelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
