/*
 * Binds the QR-scanning screen's layout to a QrScanningVM and keeps its views in step with the
 * view model's observable qrModel and scooterItem. Each observed change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes those bits, recomputes only the values they
 * affect, pushes them to the views and finally executes the three included child bindings
 * (toolbar, ride-details bottom sheet, camera-permission panel). The enter, torch and submit
 * buttons forward their clicks to qrModel's click listener. Text typed into txtBarcode is written
 * back to qrModel.qrCode.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class FragmentScaneQrCodeBindingImpl extends FragmentScaneQrCodeBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    /**
     * Include map for mapBindings, sized to the 18 binding slots. Each entry says which container
     * slot holds an included layout and which slot receives that layout's binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 must match the slot count passed to mapBindings in the public constructor, or the
        // included bindings land outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 hosts the toolbar layout, and its binding fills slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {com.beltavik.app.R.layout.toolbar});
        // The coordinator in slot 9 hosts the ride-details bottom sheet, and its binding fills
        // slot 12.
        sIncludes.setIncludes(9, 
            new String[] {"bottom_sheet_item_ride_details"},
            new int[] {12},
            new int[] {com.beltavik.app.R.layout.bottom_sheet_item_ride_details});
        // The frame in slot 10 hosts the camera-permission layout, and its binding fills slot 13.
        sIncludes.setIncludes(10, 
            new String[] {"layout_qr_camera_permission"},
            new int[] {13},
            new int[] {com.beltavik.app.R.layout.layout_qr_camera_permission});
        // Views with an id but no bound expression get slots 14 to 17, so mapBindings can still
        // place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrContainer, 14);
        sViewsWithIds.put(R.id.lblMessage, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.space, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included camera-permission layout, taken from slot 13. It receives the view
     * model on each view-model change.
     */
    @Nullable
    private final com.beltavik.app.databinding.LayoutQrCameraPermissionBinding mboundView10;
    /**
     * Plain view in slot 2 whose visibility follows qrModel.qrEnterEnabled.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Coordinator in slot 9 that hosts the bottom sheet. It gets a one-time hideEmpty call on a
     * full rebind.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Click proxy for btnTorch, with source id 2.
     */
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click proxy for btnSubmitQr, with source id 3.
     */
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtBarcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way write-back of the typed text into qrModel.qrCode. If the view model or qrModel
        // is null the text is simply not stored. If qrModel then notifies qrCode, the text is
        // bound back into txtBarcode.
        @Override
        public void onChange() {
            // Inverse of viewModel.qrModel.qrCode
            //         is viewModel.qrModel.setQrCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtBarcode);
            // localize variables for thread safety
            // viewModel
            com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel = mViewModel;
            // viewModel.qrModel
            com.beltavik.app.modules.qrscane.model.QrScanModule viewModelQrModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.qrModel != null
            boolean viewModelQrModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // qrModel is fetched again on every text change, so after the view model swaps its
                // qrModel the typed text goes to the current one.
                viewModelQrModel = viewModel.getQrModel();

                viewModelQrModelJavaLangObjectNull = (viewModelQrModel) != (null);
                if (viewModelQrModelJavaLangObjectNull) {




                    viewModelQrModel.setQrCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits. 0x1 toolbar, 0x2 scooterItem, 0x4 bottom sheet, 0x8 qrModel object,
     * 0x10 viewModel, 0x20 qrEnterEnabled, 0x40 flashOn, 0x80 qrCode, 0x100
     * cameraPermissionGranted, 0x200 cameraPermissionSkip, 0x400 full rebind. Bits 0x800 and above
     * are set only on the local copy inside executeBindings, to record which side of a condition
     * was taken. The initial -1L is overwritten by invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentScaneQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 18-element array, using the
        // include map and the id map to place each view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScaneQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots and matches localFieldId 0 to 3 in onFieldChange. The
        // remaining arguments hand the array entries to the base class in slot order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (com.beltavik.app.databinding.BottomSheetItemRideDetailsBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.beltavik.app.databinding.ToolbarBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[16]
            , (android.widget.Space) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            );
        // Each setTag(null) removes the view tag once the view has been mapped into its slot.
        this.bottomLayout.setTag(null);
        // Marking the child as contained makes its rebind requests run through this binding.
        setContainedBinding(this.bottomToDoAction);
        this.btnEnterQr.setTag(null);
        this.btnSubmitQr.setTag(null);
        this.btnTorch.setTag(null);
        setContainedBinding(this.included);
        this.layoutCameraPermission.setTag(null);
        this.lblMessageRideCharge.setTag(null);
        // The root FrameLayout comes from slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.beltavik.app.databinding.LayoutQrCameraPermissionBinding) bindings[13];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.txtBarcode.setTag(null);
        // Tags root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback26 = new com.beltavik.app.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.beltavik.app.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.beltavik.app.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first pass also runs the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings contains 0x400, so no pending change is lost.
                mDirtyFlags = 1024L;
        }
        // Child bindings keep their own flags and must be invalidated separately.
        included.invalidateAll();
        bottomToDoAction.invalidateAll();
        mboundView10.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any of its three children still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        if (bottomToDoAction.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every recompute mask, so a new view model causes scooterItem and
            // qrModel to be read and observed again, and the new model to be handed to the
            // camera-permission binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so observations inside them follow the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
        bottomToDoAction.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observer is registered in. Slots 1 and 3 are filled by
        // updateRegistration in executeBindings. Slots 0 and 2 are handled here as the toolbar and
        // bottom-sheet bindings. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.beltavik.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelScooterItem((com.beltavik.app.modules.findride.api.ScooterItem) object, fieldId);
            case 2 :
                return onChangeBottomToDoAction((com.beltavik.app.databinding.BottomSheetItemRideDetailsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelQrModel((com.beltavik.app.modules.qrscane.model.QrScanModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.beltavik.app.databinding.ToolbarBinding Included, int fieldId) {
        // Only a whole-object change counts. 0x1 is in no mask in executeBindings, so that pass
        // only re-executes the child bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScooterItem(com.beltavik.app.modules.findride.api.ScooterItem ViewModelScooterItem, int fieldId) {
        // A whole-object change of scooterItem sets 0x2, which falls in mask 0x412 and refreshes
        // the fare label and bottom sheet.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomToDoAction(com.beltavik.app.databinding.BottomSheetItemRideDetailsBinding BottomToDoAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrModel(com.beltavik.app.modules.qrscane.model.QrScanModule ViewModelQrModel, int fieldId) {
        // Each qrModel property maps to its own bit. Example: a flashOn change sets 0x40, which
        // matches only the 0x458 group among the property masks, so only the torch icon is
        // recomputed and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.qrEnterEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.flashOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.qrCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cameraPermissionGranted) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cameraPermissionSkip) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel = mViewModel;
        boolean viewModelQrModelQrEnterEnabled = false;
        java.lang.String viewModelQrModelQrCode = null;
        boolean viewModelQrModelFlashOn = false;
        boolean viewModelQrModelCameraPermissionSkipNot = false;
        boolean viewModelQrModelCameraPermissionGrantedNot = false;
        com.beltavik.app.modules.findride.api.ScooterItem viewModelScooterItem = null;
        boolean viewModelScooterItemJavaLangObjectNull = false;
        java.lang.String viewModelScooterItemRideFareInfo = null;
        android.graphics.drawable.Drawable viewModelQrModelFlashOnBtnTorchDrawable = null;
        com.beltavik.app.modules.qrscane.model.QrScanModule viewModelQrModel = null;
        boolean viewModelQrModelIsNotEmpty = false;
        boolean layoutCameraPermissionVisible = false;

        // 0x7fa covers every bit except 0x1 and 0x4, so a change limited to the toolbar or bottom
        // sheet skips all view-model reads.
        if ((dirtyFlags & 0x7faL) != 0) {



                // 0x412 means scooterItem changed, the view model changed, or a full rebind.
                if ((dirtyFlags & 0x412L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scooterItem
                            viewModelScooterItem = viewModel.getScooterItem();
                        }
                        // Moves the slot-1 observer onto the scooterItem just read, so its later
                        // changes come back as localFieldId 1.
                        updateRegistration(1, viewModelScooterItem);


                        if (viewModelScooterItem != null) {
                            // read viewModel.scooterItem.rideFareInfo
                            viewModelScooterItemRideFareInfo = viewModelScooterItem.getRideFareInfo();
                        }

                    // The label's visibility depends only on whether a scooterItem exists, not on
                    // its fare text.
                    viewModelScooterItemJavaLangObjectNull = (viewModelScooterItem) != (null);
                }
                // 0x7f8 covers every qrModel-related bit. qrModel is read once here and shared by
                // the groups below.
                if ((dirtyFlags & 0x7f8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qrModel
                            viewModelQrModel = viewModel.getQrModel();
                        }
                        // Moves the slot-3 observer onto the current qrModel, so its property
                        // notifications reach onChangeViewModelQrModel.
                        updateRegistration(3, viewModelQrModel);


                    // Torch group, mask 0x458. With no qrModel, flashOn stays false and the off
                    // icon is chosen.
                    if ((dirtyFlags & 0x458L) != 0) {

                            if (viewModelQrModel != null) {
                                // read viewModel.qrModel.flashOn
                                viewModelQrModelFlashOn = viewModelQrModel.getFlashOn();
                            }
                            if((dirtyFlags & 0x458L) != 0) {
                                if(viewModelQrModelFlashOn) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }


                            // read viewModel.qrModel.flashOn ? R.drawable.ag_ic_torch_on : R.drawable.ag_ic_torch_off
                            viewModelQrModelFlashOnBtnTorchDrawable = viewModelQrModelFlashOn? AppCompatResources.getDrawable(btnTorch.getContext(), R.drawable.ag_ic_torch_on): AppCompatResources.getDrawable(btnTorch.getContext(), R.drawable.ag_ic_torch_off);
                    }
                    // Permission group, mask 0x718. With no qrModel, granted stays false, so the
                    // negated value is true.
                    if ((dirtyFlags & 0x718L) != 0) {

                            if (viewModelQrModel != null) {
                                // read viewModel.qrModel.cameraPermissionGranted
                                viewModelQrModelCameraPermissionGrantedNot = viewModelQrModel.isCameraPermissionGranted();
                            }


                            // read !viewModel.qrModel.cameraPermissionGranted
                            viewModelQrModelCameraPermissionGrantedNot = !viewModelQrModelCameraPermissionGrantedNot;
                            // 0x1000 records that permission is not granted. The skip flag is read
                            // only in that case, below.
                            if((dirtyFlags & 0x718L) != 0) {
                                if(viewModelQrModelCameraPermissionGrantedNot) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                    }
                    // With no qrModel, qrEnterEnabled stays false.
                    if ((dirtyFlags & 0x438L) != 0) {

                            if (viewModelQrModel != null) {
                                // read viewModel.qrModel.qrEnterEnabled
                                viewModelQrModelQrEnterEnabled = viewModelQrModel.getQrEnterEnabled();
                            }
                    }
                    // Submit group, mask 0x498. With no qrModel, qrCode stays null and isNotEmpty
                    // stays false, which disables the submit button.
                    if ((dirtyFlags & 0x498L) != 0) {

                            if (viewModelQrModel != null) {
                                // read viewModel.qrModel.qrCode
                                viewModelQrModelQrCode = viewModelQrModel.getQrCode();
                            }
                            if (viewModelQrModel != null) {
                                // read viewModel.qrModel.isNotEmpty(viewModel.qrModel.qrCode)
                                viewModelQrModelIsNotEmpty = viewModelQrModel.isNotEmpty(viewModelQrModelQrCode);
                            }
                            if((dirtyFlags & 0x498L) != 0) {
                                if(viewModelQrModelIsNotEmpty) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                    }
                }
        }
        // The skip flag is read only when permission is missing, matching the short-circuit of the
        // condition. Otherwise skipNot stays false and is not used.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelQrModel != null) {
                    // read viewModel.qrModel.cameraPermissionSkip
                    viewModelQrModelCameraPermissionSkipNot = viewModelQrModel.isCameraPermissionSkip();
                }


                // read !viewModel.qrModel.cameraPermissionSkip
                viewModelQrModelCameraPermissionSkipNot = !viewModelQrModelCameraPermissionSkipNot;
        }

        // Worked example: granted=false and skip=false gives true and false, so the panel is
        // visible. With granted=true the result is false and skip is never read.
        if ((dirtyFlags & 0x718L) != 0) {

                // read !viewModel.qrModel.cameraPermissionGranted ? !viewModel.qrModel.cameraPermissionSkip : false
                layoutCameraPermissionVisible = viewModelQrModelCameraPermissionGrantedNot ? viewModelQrModelCameraPermissionSkipNot : false;
        }
        // qrEnterEnabled drives both views. Only the third argument differs between the two calls.
        if ((dirtyFlags & 0x438L) != 0) {
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.bottomLayout, viewModelQrModelQrEnterEnabled, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView2, viewModelQrModelQrEnterEnabled, true);
        }
        if ((dirtyFlags & 0x412L) != 0) {

                // The bottom sheet receives the same scooterItem, possibly null.
                this.bottomToDoAction.setScooterItem(viewModelScooterItem);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMessageRideCharge, viewModelScooterItemRideFareInfo);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.lblMessageRideCharge, viewModelScooterItemJavaLangObjectNull, false);
        }
        // Runs only on a full rebind: listeners, the formatted button text and hint, and the text
        // watcher are set once rather than on each change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnEnterQr.setOnClickListener(mCallback26);
            this.btnSubmitQr.setOnClickListener(mCallback28);
            // The button text is the lbl_unlock_scooter string formatted with the lbl_vehicle
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitQr, btnSubmitQr.getResources().getString(R.string.lbl_unlock_scooter,btnSubmitQr.getResources().getString(R.string.lbl_vehicle)));
            this.btnTorch.setOnClickListener(mCallback27);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.mboundView9, (java.lang.String) null, true);
            this.txtBarcode.setHint(txtBarcode.getResources().getString(R.string.lbl_enter_scooter_number,txtBarcode.getResources().getString(R.string.lbl_vehicle)));
            // Only the text-changed hook is given. It routes each edit to
            // txtBarcodeandroidTextAttrChanged, which stores the text in qrModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBarcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtBarcodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x498L) != 0) {

            // The enabled state and the white or disable_color text colour both follow
            // isNotEmpty(qrCode).
            this.btnSubmitQr.setEnabled(viewModelQrModelIsNotEmpty);
            this.btnSubmitQr.setTextColor(getColorFromResource(btnSubmitQr, viewModelQrModelIsNotEmpty ? R.color.white : R.color.disable_color));
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the write-back from echoing the user's own typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBarcode, viewModelQrModelQrCode);
        }
        if ((dirtyFlags & 0x458L) != 0) {

            // The drawable was resolved above from btnTorch's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnTorch, viewModelQrModelFlashOnBtnTorchDrawable);
        }
        if ((dirtyFlags & 0x718L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.layoutCameraPermission, layoutCameraPermissionVisible, false);
        }
        // Only a new view model or a full rebind hands the model to the camera-permission binding.
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView10.setViewModel(viewModel);
        }
        // Children run after this binding's own updates, on every pass, including toolbar-only or
        // sheet-only changes.
        executeBindingsOn(included);
        executeBindingsOn(bottomToDoAction);
        executeBindingsOn(mboundView10);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is btnEnterQr, 2 is btnTorch and 3 is btnSubmitQr. All three forward the
        // clicked view to the same qrModel.clickListener, so that listener must tell the buttons
        // apart by the view. A click is dropped when the view model, qrModel or listener is null.
        switch(sourceId) {
            // Enter-QR button.
            case 1: {
                // localize variables for thread safety
                // viewModel.qrModel.clickListener
                android.view.View.OnClickListener qrModelClickListener = null;
                // viewModel.qrModel != null
                boolean viewModelQrModelJavaLangObjectNull = false;
                // viewModel.qrModel
                com.beltavik.app.modules.qrscane.model.QrScanModule viewModelQrModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.qrModel.clickListener != null
                boolean qrModelClickListenerJavaLangObjectNull = false;
                // viewModel
                com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelQrModel = viewModel.getQrModel();

                    viewModelQrModelJavaLangObjectNull = (viewModelQrModel) != (null);
                    if (viewModelQrModelJavaLangObjectNull) {




                        // The listener is looked up at click time, so replacing it on qrModel
                        // takes effect without a rebind.
                        qrModelClickListener = viewModelQrModel.getClickListener();

                        qrModelClickListenerJavaLangObjectNull = (qrModelClickListener) != (null);
                        if (qrModelClickListenerJavaLangObjectNull) {




                            qrModelClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Torch button. The icon itself changes only when the listener updates flashOn.
            case 2: {
                // localize variables for thread safety
                // viewModel.qrModel.clickListener
                android.view.View.OnClickListener qrModelClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.qrModel != null
                boolean viewModelQrModelJavaLangObjectNull = false;
                // viewModel.qrModel.clickListener != null
                boolean qrModelClickListenerJavaLangObjectNull = false;
                // viewModel.qrModel
                com.beltavik.app.modules.qrscane.model.QrScanModule viewModelQrModel = null;
                // viewModel
                com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelQrModel = viewModel.getQrModel();

                    viewModelQrModelJavaLangObjectNull = (viewModelQrModel) != (null);
                    if (viewModelQrModelJavaLangObjectNull) {




                        qrModelClickListener = viewModelQrModel.getClickListener();

                        qrModelClickListenerJavaLangObjectNull = (qrModelClickListener) != (null);
                        if (qrModelClickListenerJavaLangObjectNull) {




                            qrModelClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Submit button. It can be clicked only while isNotEmpty(qrCode) has left it enabled.
            case 3: {
                // localize variables for thread safety
                // viewModel.qrModel != null
                boolean viewModelQrModelJavaLangObjectNull = false;
                // viewModel.qrModel.clickListener
                android.view.View.OnClickListener qrModelClickListener = null;
                // viewModel
                com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM viewModel = mViewModel;
                // viewModel.qrModel
                com.beltavik.app.modules.qrscane.model.QrScanModule viewModelQrModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.qrModel.clickListener != null
                boolean qrModelClickListenerJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelQrModel = viewModel.getQrModel();

                    viewModelQrModelJavaLangObjectNull = (viewModelQrModel) != (null);
                    if (viewModelQrModelJavaLangObjectNull) {




                        qrModelClickListener = viewModelQrModel.getClickListener();

                        qrModelClickListenerJavaLangObjectNull = (qrModelClickListener) != (null);
                        if (qrModelClickListenerJavaLangObjectNull) {




                            qrModelClickListener.onClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
}
