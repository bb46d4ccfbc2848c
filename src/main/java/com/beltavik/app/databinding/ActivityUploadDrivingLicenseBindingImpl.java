/*
 * Links the views of the driving-licence capture layout to an UploadDrivingLicenseModel and an
 * ObservableBoolean flash flag. setModel and setIsFlashOn register each value as an observed local
 * field and set its dirty bit. Later property changes return through onFieldChange, which sets the
 * bit of the property that changed. executeBindings takes and clears those bits, reads only the
 * values whose bits are set and updates only the views that depend on them. All five clickable
 * views route through _internalCallbackOnClick to the model's own click listener.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

/**
 * Serves as the target of the five click wrappers, and each wrapper calls _internalCallbackOnClick
 * with its own id.
 */
public class ActivityUploadDrivingLicenseBindingImpl extends ActivityUploadDrivingLicenseBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding tag, so they are found by id in slots 13 to 15. Slots
        // 0 to 12 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomAction, 13);
        sViewsWithIds.put(R.id.imgSelect, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
    }
    /**
     * Bit map: 0x1 model replaced, 0x2 flash flag replaced or changed, 0x4 selectedFile, 0x8
     * forDrivingLicence, 0x10 zoomLevel, 0x20 forSelfee, 0x40 showProgressbar, 0x80 latestPath,
     * 0x100 full refresh. Bits 0x200 to 0x1000 are only set on the local copy inside
     * executeBindings. The field starts as all ones, so the binding is pending before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    public ActivityUploadDrivingLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 12 filled from tags and 13 to 15 from the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDrivingLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the model and 1 the flash flag. These are the same ids
        // that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.beltavik.baselibrary.custom.circleshapview.RoundRectView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.SeekBar) bindings[3]
            );
        // Clears the tags that marked these views for mapBindings. setRootTag then puts this
        // binding on the root.
        this.btnCamera.setTag(null);
        this.btnFlash.setTag(null);
        this.btnGallery.setTag(null);
        this.camPreview.setTag(null);
        this.imgClose.setTag(null);
        this.imgPreview.setTag(null);
        this.imgRestore.setTag(null);
        this.lblZoomScale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.progressbar.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.beltavik.app.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.beltavik.app.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.beltavik.app.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.beltavik.app.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.beltavik.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches the listeners and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every mask tested against
                // the stored flags, so each value is re-read and each view set.
                mDirtyFlags = 0x100L;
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
        // Accepts only the model and the flash flag; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel) variable);
        }
        else if (BR.isFlashOn == variableId) {
            setIsFlashOn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel Model) {
        // Moves the local field 0 subscription to the new model, so change events come from it and
        // not from the previous one. Bit 0x1 then marks every model-derived value for re-reading,
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setIsFlashOn(@Nullable androidx.databinding.ObservableBoolean IsFlashOn) {
        // Same sequence for field 1. Bit 0x2 makes the next pass re-read the flag and swap the
        // flash icon.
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
        // Routes an event from a registered observable by its local field id. A true result means
        // the library schedules a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel) object, fieldId);
            case 1 :
                return onChangeIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit. For example, a zoomLevel change sets 0x10, and
     * only the zoom label is then updated, because 0x111 is the only view mask that contains that
     * bit.
     */
    private boolean onChangeModel(com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel Model, int fieldId) {
        // BR._all means the whole object changed. Each other id sets the bit of its own property.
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
        else if (fieldId == BR.forDrivingLicence) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.zoomLevel) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.forSelfee) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showProgressbar) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.latestPath) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id leaves the flags unchanged and returns false, so no rebind
        // follows.
        return false;
    }
    private boolean onChangeIsFlashOn(androidx.databinding.ObservableBoolean IsFlashOn, int fieldId) {
        // ObservableBoolean reports its changes under BR._all, so this is the only id that matters
        // here.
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
        // Copies and clears the flags under the lock. Changes that arrive during the pass then set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals. Every derived value starts at its default, so a
        // null model binds false, 0 and null.
        com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel model = mModel;
        boolean forDrivingLicence = false;
        java.lang.String zoomLevelJavaLangObjectNullStringX = null;
        int zoomLevel = 0;
        java.lang.String latestPath = null;
        androidx.databinding.ObservableBoolean isFlashOn = mIsFlashOn;
        boolean isFlashOnGet = false;
        boolean forSelfee = false;
        boolean forDrivingLicenceNot = false;
        boolean showProgressbar = false;
        boolean modelSelectedFileIsNotNull = false;
        boolean modelSelectedFileIsNull = false;
        com.beltavik.filepicker.local.filter.entity.ImageFile modelSelectedFile = null;
        java.lang.String modelSelectedFilePath = null;
        android.graphics.drawable.Drawable btnFlashAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnFlashGetContextIsFlashOnAgFlashOnR_drawableAgFlashOffAndroidDatabindingViewDataBindingSafeUnboxIsFlashOn = null;

        // 0x1fd holds every model-related bit (the model, its six properties and the full refresh)
        // and leaves out only the flash bit 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Each inner mask pairs one property bit with 0x1 and 0x100, so the value is read when
            // that property, the whole model or everything changed. For example, 0x181 covers
            // latestPath at 0x80.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.latestPath
                        latestPath = model.getLatestPath();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.showProgressbar
                        showProgressbar = model.getShowProgressbar();
                    }
            }
            // With a null model, zoomLevel stays 0 and the label text becomes "0x".
            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read model.zoomLevel
                        zoomLevel = model.getZoomLevel();
                    }


                    // read (model.zoomLevel) + ("x")
                    zoomLevelJavaLangObjectNullStringX = (zoomLevel) + ("x");
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read model.forDrivingLicence
                        forDrivingLicence = model.isForDrivingLicence();
                    }


                    // read !model.forDrivingLicence
                    forDrivingLicenceNot = !forDrivingLicence;
            }
            // With a null model or no selected file, the path stays null, IsNull is true and
            // IsNotNull is false.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read model.selectedFile
                        modelSelectedFile = model.getSelectedFile();
                    }


                    if (modelSelectedFile != null) {
                        // read model.selectedFile.path
                        modelSelectedFilePath = modelSelectedFile.getPath();
                    }


                    // read model.selectedFile == null
                    modelSelectedFileIsNull = modelSelectedFile == null;
                    // read model.selectedFile != null
                    modelSelectedFileIsNotNull = modelSelectedFile != null;
            }
            // This mask includes 0x4, so the flash button's visibility is recomputed when the
            // selected file changes, not only when forSelfee does.
            if ((dirtyFlags & 0x125L) != 0) {

                    if (model != null) {
                        // read model.forSelfee
                        forSelfee = model.isForSelfee();
                    }

                // Records on the local copy which branch forSelfee took; the line after this block
                // then inverts forSelfee in place. 0x400 (forSelfee false) makes the block below
                // read selectedFile, which the 0x105 block skips when only 0x20 is dirty.
                if((dirtyFlags & 0x125L) != 0) {
                    if(forSelfee) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !model.forSelfee
                    forSelfee = !forSelfee;
            }
        }
        // Runs when the flag was replaced, when it changed, or on a full refresh. A null flag
        // counts as off, and the drawable is then loaded with the flash button's own context.
        if ((dirtyFlags & 0x102L) != 0) {

                if (isFlashOn != null) {
                    // read isFlashOn.get()
                    isFlashOnGet = isFlashOn.get();
                }

            if((dirtyFlags & 0x102L) != 0) {
                if(isFlashOnGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFlash.getContext(), isFlashOn ? R.drawable.ag_flash_on : R.drawable.ag_flash_off)
                btnFlashAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnFlashGetContextIsFlashOnAgFlashOnR_drawableAgFlashOffAndroidDatabindingViewDataBindingSafeUnboxIsFlashOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFlash.getContext(), (isFlashOnGet) ? R.drawable.ag_flash_on : R.drawable.ag_flash_off);
        }
        // Example: with only 0x20 dirty and forSelfee false, selectedFile is read here, so the
        // null test is current. The combined value below is true only when the 0x125 group is
        // dirty, forSelfee is false and no file is selected. When forSelfee is true, the short
        // circuit skips the file test.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.selectedFile
                    modelSelectedFile = model.getSelectedFile();
                }


                // read model.selectedFile == null
                modelSelectedFileIsNull = modelSelectedFile == null;
        }
        // read !model.forSelfee && (model.selectedFile == null)
        boolean forSelfeeModelSelectedFileIsNull = ((dirtyFlags & 0x125L) != 0) && forSelfee && modelSelectedFileIsNull;

        // Listeners are attached only on a full refresh; they never change afterwards, and the
        // model is looked up at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCamera.setOnClickListener(mCallback85);
            this.btnFlash.setOnClickListener(mCallback84);
            this.btnGallery.setOnClickListener(mCallback86);
            this.imgClose.setOnClickListener(mCallback87);
            this.imgRestore.setOnClickListener(mCallback83);
        }
        // Applies the icon chosen from the flash flag above.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFlash, btnFlashAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnFlashGetContextIsFlashOnAgFlashOnR_drawableAgFlashOffAndroidDatabindingViewDataBindingSafeUnboxIsFlashOn);
        }
        // The flash button gets the combined value: not for a selfie and no file chosen.
        if ((dirtyFlags & 0x125L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.btnFlash, forSelfeeModelSelectedFileIsNull, false);
        }
        // The gallery button, zoom label and seek bar all get !forDrivingLicence. A
        // driving-licence capture passes false for all three.
        if ((dirtyFlags & 0x109L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.btnGallery, forDrivingLicenceNot, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.lblZoomScale, forDrivingLicenceNot, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.seekBar, forDrivingLicenceNot, false);
        }
        // The camera preview gets the opposite value to the image preview, restore button and
        // mboundView11. loadImageFromStorage receives a null path while no file is selected.
        if ((dirtyFlags & 0x105L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.camPreview, modelSelectedFileIsNull, false);
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.imgPreview, modelSelectedFilePath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgPreview, modelSelectedFileIsNotNull, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgRestore, modelSelectedFileIsNotNull, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView11, modelSelectedFileIsNotNull, false);
        }
        // The label text is the zoom level followed by "x"; for example, 2 becomes "2x".
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblZoomScale, zoomLevelJavaLangObjectNullStringX);
        }
        // The image is reloaded only when latestPath, the model or everything changes.
        if ((dirtyFlags & 0x181L) != 0) {

            com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.mboundView10, latestPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
        }
        // The progress bar is updated only when showProgressbar, the model or everything changes.
        if ((dirtyFlags & 0x141L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.progressbar, showProgressbar, false);
        }
    }
    /**
     * All five source ids are handled the same way: the click goes to the model's click listener
     * along with the clicked view, so that listener has to tell the buttons apart by the view.
     * With a null model or a null listener, the click is dropped. The model is read at click time,
     * so a later setModel takes effect without reattaching the listeners.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean androidDatabindingViewDataBindingSafeUnboxModelNull = false;
        // model
        com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel model = mModel;
        // model.getClickListener()
        android.view.View.OnClickListener modelGetClickListener = null;

        switch(sourceId) {
            case 1: {
                // model != null
                androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxModelNull) {


                    // model.getClickListener()
                    modelGetClickListener = model.getClickListener();

                    androidDatabindingViewDataBindingSafeUnboxModelNull = (modelGetClickListener) != (null);
                    if (androidDatabindingViewDataBindingSafeUnboxModelNull) {
                        modelGetClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // model != null
                androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxModelNull) {


                    // model.getClickListener()
                    modelGetClickListener = model.getClickListener();

                    androidDatabindingViewDataBindingSafeUnboxModelNull = (modelGetClickListener) != (null);
                    if (androidDatabindingViewDataBindingSafeUnboxModelNull) {
                        modelGetClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // model != null
                androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxModelNull) {


                    // model.getClickListener()
                    modelGetClickListener = model.getClickListener();

                    androidDatabindingViewDataBindingSafeUnboxModelNull = (modelGetClickListener) != (null);
                    if (androidDatabindingViewDataBindingSafeUnboxModelNull) {
                        modelGetClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // model != null
                androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxModelNull) {


                    // model.getClickListener()
                    modelGetClickListener = model.getClickListener();

                    androidDatabindingViewDataBindingSafeUnboxModelNull = (modelGetClickListener) != (null);
                    if (androidDatabindingViewDataBindingSafeUnboxModelNull) {
                        modelGetClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // model != null
                androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxModelNull) {


                    // model.getClickListener()
                    modelGetClickListener = model.getClickListener();

                    androidDatabindingViewDataBindingSafeUnboxModelNull = (modelGetClickListener) != (null);
                    if (androidDatabindingViewDataBindingSafeUnboxModelNull) {
                        modelGetClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
