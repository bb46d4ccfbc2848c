/*
 * Binds a reservation timer layout to a ReservationTimerModel and its ScooterItem, filling the
 * status, name, battery and unlock texts and passing the scooter item to an included fare-info
 * binding. Setting the model, or a change event from either observed object, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. The model is observed in slot 1 and the
 * scooter item in slot 0; each rebind re-reads the item from the model and re-registers it, so a
 * new item replaces the old one. Invalidation, pending checks and the lifecycle owner are passed
 * on to the included binding so both stay in step.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutReservationTimerBindingImpl extends LayoutReservationTimerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-six binding slots in all (0 to 25). Slot 7, the FrameLayout, holds the
        // scooter_fare_info include, whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(7, 
            new String[] {"scooter_fare_info"},
            new int[] {12},
            new int[] {R.layout.scooter_fare_info});
        // These views are found by id rather than by binding tag and map to slots 13 to 25, so the
        // constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timerview, 13);
        sViewsWithIds.put(R.id.bgCard, 14);
        sViewsWithIds.put(R.id.imgStatus, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.imgQrCode, 17);
        sViewsWithIds.put(R.id.txtTitleStatus, 18);
        sViewsWithIds.put(R.id.llDetails, 19);
        sViewsWithIds.put(R.id.separator4, 20);
        sViewsWithIds.put(R.id.imgRing, 21);
        sViewsWithIds.put(R.id.imgTorch, 22);
        sViewsWithIds.put(R.id.separator1, 23);
        sViewsWithIds.put(R.id.btnCancel, 24);
        sViewsWithIds.put(R.id.btnUnlock, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.beltavik.app.databinding.ScooterFareInfoBinding mboundView71;

    public LayoutReservationTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-entry array using the include and id
        // tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutReservationTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the scooter item and slot 1 for the
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.beltavik.baselibrary.custom.textview.AutoResizeTextView) bindings[9]
            );
        this.actions.setTag(null);
        this.chargingPercent.setTag(null);
        this.lblName.setTag(null);
        this.lblTimerMsg.setTag(null);
        this.llActionButtons.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.beltavik.app.databinding.ScooterFareInfoBinding) bindings[12];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView71);
        this.txtKms.setTag(null);
        this.txtQrMsg.setTag(null);
        this.valRemainingTime.setTag(null);
        setRootTag(root);
        // Starts the first bind. Until then mDirtyFlags has every bit set, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. That bit falls inside both the 0x6 and 0x7 masks and alone drives the km
     * text, so assigning it, rather than ORing, still selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included fare-info binding
     * has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any variable id other than reservationTimerModel returns false and leaves the value unset,
     * so the caller can tell it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reservationTimerModel == variableId) {
            setReservationTimerModel((com.beltavik.app.modules.findride.model.ReservationTimerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves slot-1 observation to the new model, stores it, marks bit 0x2, notifies this binding's
     * listeners and schedules a rebind. Null is allowed; every model read then falls back to null
     * or false.
     */
    public void setReservationTimerModel(@Nullable com.beltavik.app.modules.findride.model.ReservationTimerModel ReservationTimerModel) {
        updateRegistration(1, ReservationTimerModel);
        this.mReservationTimerModel = ReservationTimerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reservationTimerModel);
        super.requestRebind();
    }
    /**
     * Passes the owner on so the included fare-info binding observes with the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change event by observer slot: 0 for the scooter item, 1 for the model. Unknown
     * slots return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservationTimerModelScooterItem((com.beltavik.app.modules.findride.api.ScooterItem) object, fieldId);
            case 1 :
                return onChangeReservationTimerModel((com.beltavik.app.modules.findride.model.ReservationTimerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any single-property id returns false, so
     * that change is ignored here.
     */
    private boolean onChangeReservationTimerModelScooterItem(com.beltavik.app.modules.findride.api.ScooterItem ReservationTimerModelScooterItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the scooter item handler, but it marks bit 0x2 for the model.
     */
    private boolean onChangeReservationTimerModel(com.beltavik.app.modules.findride.model.ReservationTimerModel ReservationTimerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes arriving during the bind set fresh
     * bits for the next pass. Mask 0x7 covers the item, model and invalidate bits. Mask 0x6 leaves
     * out the item bit, so a change inside the scooter item alone does not re-read strStatus.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reservationTimerModelStrStatus = null;
        com.beltavik.app.modules.findride.api.ScooterItem reservationTimerModelScooterItem = null;
        com.beltavik.app.modules.findride.api.ScooterItem.BasicInfo reservationTimerModelScooterItemBasicInfo = null;
        java.lang.Integer reservationTimerModelScooterItemBatteryLevel = null;
        java.lang.String reservationTimerModelScooterItemBasicInfoName = null;
        java.lang.String reservationTimerModelScooterItemScooterName = null;
        java.lang.String reservationTimerModelScooterItemBatteryLevelPercent = null;
        java.lang.String txtQrMsgAndroidStringLblUnlockYourScooter = null;
        boolean reservationTimerModelScooterItemBasicInfoShowBatteryInfo = false;
        boolean reservationTimerModelScooterItemBasicInfoShowBatteryInfoNot = false;
        com.beltavik.app.modules.findride.model.ReservationTimerModel reservationTimerModel = mReservationTimerModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // strStatus is read only for a model change or a full invalidate. On an item-only
                // change (bit 0x1) it stays null, but the 0x6 block below is skipped too, so no
                // view receives that null.
                if ((dirtyFlags & 0x6L) != 0 && reservationTimerModel != null) {
                    // read reservationTimerModel.strStatus
                    reservationTimerModelStrStatus = reservationTimerModel.getStrStatus();
                }
                if (reservationTimerModel != null) {
                    // read reservationTimerModel.scooterItem
                    reservationTimerModelScooterItem = reservationTimerModel.getScooterItem();
                }
                // Re-registers slot 0 on each pass with whatever item the model holds now. Events
                // from a replaced item therefore stop, and a null item clears the slot.
                updateRegistration(0, reservationTimerModelScooterItem);


                if (reservationTimerModelScooterItem != null) {
                    // read reservationTimerModel.scooterItem.basicInfo
                    reservationTimerModelScooterItemBasicInfo = reservationTimerModelScooterItem.getBasicInfo();
                    // read reservationTimerModel.scooterItem.batteryLevel
                    reservationTimerModelScooterItemBatteryLevel = reservationTimerModelScooterItem.getBatteryLevel();
                }


                // If the item or its basicInfo is null, showBatteryInfo stays false and the name
                // stays null. A null battery level then yields the text "null%" by string
                // concatenation, and the unlock message is formatted with a null argument.
                if (reservationTimerModelScooterItemBasicInfo != null) {
                    // read reservationTimerModel.scooterItem.basicInfo.showBatteryInfo
                    reservationTimerModelScooterItemBasicInfoShowBatteryInfo = reservationTimerModelScooterItemBasicInfo.getShowBatteryInfo();
                    // read reservationTimerModel.scooterItem.basicInfo.name
                    reservationTimerModelScooterItemBasicInfoName = reservationTimerModelScooterItemBasicInfo.getName();
                }


                    // read (reservationTimerModel.scooterItem.batteryLevel) + ("%")
                    reservationTimerModelScooterItemBatteryLevelPercent = (reservationTimerModelScooterItemBatteryLevel) + ("%");
                    // read !reservationTimerModel.scooterItem.basicInfo.showBatteryInfo
                    reservationTimerModelScooterItemBasicInfoShowBatteryInfoNot = !reservationTimerModelScooterItemBasicInfoShowBatteryInfo;
                    // read txtQrMsg.getResources().getString(R.string.lbl_unlock_your_scooter, reservationTimerModel.scooterItem.basicInfo.name)
                    txtQrMsgAndroidStringLblUnlockYourScooter = txtQrMsg.getResources().getString(R.string.lbl_unlock_your_scooter, reservationTimerModelScooterItemBasicInfoName);
                // Records the showBatteryInfo branch in the local copy only, 0x10 when false and
                // 0x8 when true; the stored mDirtyFlags is untouched.
                if((dirtyFlags & 0x7L) != 0) {
                    if(reservationTimerModelScooterItemBasicInfoShowBatteryInfoNot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // The argument is 22 when showBatteryInfo is false and 15 when it is true. For
                // example, a basicInfo with showBatteryInfo true leads to getScooterName(15). A
                // null item leaves the name text null.
                if (reservationTimerModelScooterItem != null) {
                    // read reservationTimerModel.scooterItem.scooterName(!showBatteryInfo ? 22 : 15)
                    reservationTimerModelScooterItemScooterName = reservationTimerModelScooterItem.getScooterName(reservationTimerModelScooterItemBasicInfoShowBatteryInfoNot ? 22 : 15);
                }
        }

        // Every view here depends only on strStatus, so these updates run for model changes and
        // full invalidates but not for a scooter item event.
        if ((dirtyFlags & 0x6L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.actions, reservationTimerModelStrStatus, true);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.chargingPercent, reservationTimerModelStrStatus, true);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.lblTimerMsg, reservationTimerModelStrStatus, true);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.llActionButtons, reservationTimerModelStrStatus, true);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.mboundView7, reservationTimerModelStrStatus, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valRemainingTime, reservationTimerModelStrStatus);
        }
        // The name, battery views, fare include and unlock message all depend on the item, so any
        // of the three bits refreshes them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblName, reservationTimerModelScooterItemScooterName);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView4, reservationTimerModelScooterItemBasicInfoShowBatteryInfo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reservationTimerModelScooterItemBatteryLevelPercent);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView5, reservationTimerModelScooterItemBasicInfoShowBatteryInfo, false);
            // Hands the item to the include; its own views change when executeBindingsOn runs at
            // the end.
            this.mboundView71.setScooterItem(reservationTimerModelScooterItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQrMsg, txtQrMsgAndroidStringLblUnlockYourScooter);
        }
        // Bit 0x4 is set only at start and by invalidateAll, so this fixed text is written once
        // per full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            // The string is formatted with the constant 80 and does not depend on the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKms, txtKms.getResources().getString(R.string.lbl_km_bracket, 80));
        }
        // Runs the include's pending bindings after it has received the current item, so both
        // update in the same pass.
        executeBindingsOn(mboundView71);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationTimerModel.scooterItem
        flag 1 (0x2L): reservationTimerModel
        flag 2 (0x4L): null
        flag 3 (0x8L): reservationTimerModel.scooterItem.basicInfo.showBatteryInfo is true
        flag 4 (0x10L): reservationTimerModel.scooterItem.basicInfo.showBatteryInfo is false
    flag mapping end*/
}
