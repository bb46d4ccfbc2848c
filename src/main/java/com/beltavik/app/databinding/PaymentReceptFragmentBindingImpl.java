/*
 * Binds PaymentReceiptVm and ProfileModel values onto the payment_recept_fragment views and nests
 * a ProfileHeaderBinding for the included profile_header. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the model chain only for the affected expressions, writes the views, and
 * then runs the header binding. The model, the profile model and the model's isForViewDetails and
 * totalAmount fields occupy observed slots 0 to 3, so a whole-object change to any of them marks
 * its bit and triggers the next pass.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class PaymentReceptFragmentBindingImpl extends PaymentReceptFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1, the header FrameLayout, holds an include of profile_header, and that include's
        // binding lands at index 6 of the ten-element bindings array.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"profile_header"},
            new int[] {6},
            new int[] {R.layout.profile_header});
        // Views that have ids but no expressions get indices 7 to 9, so mapBindings can still
        // place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.listReceipt, 8);
        sViewsWithIds.put(R.id.lblParking, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Child binding for the included header. executeBindings feeds it the profile model and a
     * fixed false edit flag.
     */
    @NonNull
    private final ProfileHeaderBinding mboundView1;

    public PaymentReceptFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index matches the layout mapping set up in the static block. The 4 is the
     * number of observed slots that onFieldChange dispatches on.
     */
    private PaymentReceptFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.beltavik.baselibrary.custom.textview.AutoResizeTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, so they no longer carry
        // those markers.
        this.btnBackToRide.setTag(null);
        this.header.setTag(null);
        this.layoutImage.setTag(null);
        this.lblAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProfileHeaderBinding) bindings[6];
        // Registers the header as a contained binding so it is treated as part of this binding.
        setContainedBinding(this.mboundView1);
        this.parkingLayout.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x10 set. Every mask in executeBindings includes that bit, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every expression in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, since its own bindings run inside this binding's
        // executeBindings through executeBindingsOn.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included header still has dirty flags, even if this
        // binding has none.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unrecognised id so a caller can tell that the variable does not
        // belong to this layout.
        if (BR.model == variableId) {
            setModel((com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm) variable);
        }
        else if (BR.profileModel == variableId) {
            setProfileModel((com.beltavik.app.modules.profile.model.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm Model) {
        // Moves observation in slot 0 to the new model, so notifications from a previously set
        // model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all three model masks (0x15, 0x11, 0x19), so a new model recomputes
            // the button visibility, the image and the amount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setProfileModel(@Nullable com.beltavik.app.modules.profile.model.ProfileModel ProfileModel) {
        // Slot 1 and bit 0x2 affect only the header, which receives the value under mask 0x12.
        updateRegistration(1, ProfileModel);
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included header so both bindings share it.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 2 and 3 are the
        // ObservableFields read from the model during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm) object, fieldId);
            case 1 :
                return onChangeProfileModel((com.beltavik.app.modules.profile.model.ProfileModel) object, fieldId);
            case 2 :
                return onChangeModelIsForViewDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm Model, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty. A notification naming a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileModel(com.beltavik.app.modules.profile.model.ProfileModel ProfileModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsForViewDetails(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsForViewDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ObservableField.set notifies with BR._all, so each change to
                    // isForViewDetails lands here and sets 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x8, which falls inside mask 0x19, so only the amount text is
                    // rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm model = mModel;
        com.beltavik.app.modules.profile.model.ProfileModel profileModel = mProfileModel;
        java.lang.Boolean modelIsForViewDetails = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsForViewDetails1 = null;
        java.lang.String modelTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> modelTotalAmount1 = null;
        java.lang.String scooterImageRideResp = null;
        com.beltavik.app.modules.billdetails.api.RideAmountPayRes.Data modelPaymentResp = null;
        java.lang.Boolean modelIsForViewDetailsBooleanFalseJavaLangObjectNull = null;
        com.beltavik.app.modules.findride.api.RideStartResp.Data paymentRespRide = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsForViewDetails = false;

            // 0x1d is the union of the three model masks. A change to the profile model alone
            // (0x2) skips every model read.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if ((dirtyFlags & 0x15L) != 0) {

                            if (model != null) {
                                // read model.isForViewDetails
                                modelIsForViewDetails1 = model.isForViewDetails();
                            }
                        // Registered even when the value is null, which drops observation of the
                        // previous model's field.
                        updateRegistration(2, modelIsForViewDetails1);


                            // safeUnbox turns a null Boolean into false. A missing model or field
                            // therefore yields false here, and the negation below hands true to
                            // the button.
                            if (modelIsForViewDetails1 != null) {
                                // read model.isForViewDetails.get()
                                modelIsForViewDetailsBooleanFalseJavaLangObjectNull = modelIsForViewDetails1.get();
                            }


                            // read model.isForViewDetails.get()
                            androidxDatabindingViewDataBindingSafeUnboxModelIsForViewDetails = androidx.databinding.ViewDataBinding.safeUnbox(modelIsForViewDetailsBooleanFalseJavaLangObjectNull);
                        // read !model.isForViewDetails.get()
                        modelIsForViewDetails = !androidxDatabindingViewDataBindingSafeUnboxModelIsForViewDetails;
                    }
                    // Mask 0x11 means only a new model or a full invalidation reloads the image.
                    // paymentResp is read through a plain getter with no registration, so
                    // replacing it inside the same model does not refresh these views.
                    if ((dirtyFlags & 0x11L) != 0) {

                            if (model != null) {
                                // read model.paymentResp
                                modelPaymentResp = model.getPaymentResp();
                            }


                            // Each null link in model.paymentResp.ride.scooterImage leaves the
                            // image string null instead of throwing.
                            if (modelPaymentResp != null) {
                                // read model.paymentResp.ride
                                paymentRespRide = modelPaymentResp.getRide();
                            }


                            if (paymentRespRide != null) {
                                // read model.paymentResp.ride.scooterImage
                                scooterImageRideResp = paymentRespRide.getScooterImage();
                            }
                    }
                    // Mask 0x19 covers a new model, a change to totalAmount, or a full
                    // invalidation.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (model != null) {
                                // read model.totalAmount
                                modelTotalAmount1 = model.getTotalAmount();
                            }
                        // Slot 3 follows whichever totalAmount field the current model returns, so
                        // set() calls on it reach onChangeModelTotalAmount.
                        updateRegistration(3, modelTotalAmount1);


                            if (modelTotalAmount1 != null) {
                                // read model.totalAmount.get()
                                modelTotalAmount = modelTotalAmount1.get();
                            }
                    }
            }
        if ((dirtyFlags & 0x15L) != 0) {

            // The button receives the negation of isForViewDetails. Example: with isForViewDetails
            // true it receives false, and with the flag absent or false it receives true.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.btnBackToRide, modelIsForViewDetails, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same image string is used twice: it is loaded into layoutImage with both
            // drawable arguments null, and it is passed to hideEmpty for the parking card.
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.layoutImage, scooterImageRideResp, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.parkingLayout, scooterImageRideResp, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblAmount, modelTotalAmount);
        }
        // Mask 0x12 means the header receives the profile model when it is replaced or on a full
        // invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setProfileModel(profileModel);
        }
        // Only invalidateAll sets 0x10 in this class, so the header's edit flag is pushed as false
        // on full passes only.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setVisibleEdit(false);
        }
        // Runs the header's pending bindings now, so both layouts update in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): profileModel
        flag 2 (0x4L): model.isForViewDetails
        flag 3 (0x8L): model.totalAmount
        flag 4 (0x10L): null
        flag mapping end*/
}
