/*
 * Binds one ScooterItem onto a scooter details card and feeds the same item into an embedded
 * fare-info binding. setScooterItem and invalidateAll only set bits in mDirtyFlags and schedule a
 * rebind. executeBindings then reads the flags, reads the item's fields with null checks, and
 * pushes text, an icon and visibility to the views. The item is observed in local slot 0, so a
 * whole-object change notification marks it dirty again. invalidateAll also invalidates the nested
 * fare binding, and every pass ends by running that nested binding.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;
import com.beltavik.baselibrary.utils.BaseBindingAdapterKt;

public class ItemScooterDetailsBindingImpl extends ItemScooterDetailsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 17 binding slots, matching the count given to mapBindings. The
        // scooter_fare_info layout included inside slot 1 (llDetails) is mapped into slot 10.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"scooter_fare_info"},
            new int[] {10},
            new int[] {R.layout.scooter_fare_info});
        // Slots 11 to 16 belong to views that have no binding expression. They are located by view
        // ID rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgCard, 11);
        sViewsWithIds.put(R.id.chargingPercent, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.llActionButtons, 14);
        sViewsWithIds.put(R.id.btnReserve, 15);
        sViewsWithIds.put(R.id.imgClose, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.beltavik.app.databinding.ScooterFareInfoBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView mboundView4;

    public ItemScooterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-entry array. The private
        // constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemScooterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves a single observable slot, used for the scooter item.
        // The array indexes here must match the slot numbers assigned by the includes and the ID
        // table above.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.imgScooter.setTag(null);
        this.lblName.setTag(null);
        this.llDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.beltavik.app.databinding.ScooterFareInfoBinding) bindings[10];
        // Registers the included fare binding as a child of this binding, so the two are linked
        // for later rebinding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.separator1.setTag(null);
        this.txtDistacnce.setTag(null);
        this.txtKms.setTag(null);
        this.userLocation.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the flags with 0x2 alone. That bit passes the 0x3 mask
                // in executeBindings, which refreshes every item-derived view, and it is the only
                // bit that rewrites txtKms.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Reports pending work when either this binding's flags or the nested binding's flags are
        // non-zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.scooterItem is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (BR.scooterItem == variableId) {
            setScooterItem((com.beltavik.app.modules.findride.api.ScooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScooterItem(@Nullable com.beltavik.app.modules.findride.api.ScooterItem ScooterItem) {
        // Moves the observer in slot 0 onto the new item, so that onFieldChange with localFieldId
        // 0 refers to it.
        updateRegistration(0, ScooterItem);
        this.mScooterItem = ScooterItem;
        synchronized(this) {
            // Bit 0x1 means the item reference changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scooterItem);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding as well.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScooterItem((com.beltavik.app.modules.findride.api.ScooterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScooterItem(com.beltavik.app.modules.findride.api.ScooterItem ScooterItem, int fieldId) {
        // Only a whole-object BR._all notification marks the item dirty. A notification naming a
        // specific property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scooterItemScooterName = null;
        boolean scooterItemBasicInfoShowBatteryInfo = false;
        java.lang.String txtDistacnceResourcesGetStringLblBracketScooterItemScooterAwayDistance = null;
        com.beltavik.app.modules.findride.api.ScooterItem scooterItem = mScooterItem;
        java.lang.String scooterItemScooterAwayDistance = null;
        java.lang.String scooterItemScooterLocalLocation = null;
        java.lang.String mboundView4ResourcesGetStringLblChargingPercentScooterItemBatteryLevel = null;
        int scooterItemBasicInfoVehicleIcon = 0;
        com.beltavik.app.modules.findride.api.ScooterItem.BasicInfo scooterItemBasicInfo = null;
        java.lang.Integer scooterItemBatteryLevel = null;
        int scooterItemBasicInfoShowBatteryInfoInt22Int15 = 0;

        // Mask 0x3 covers both the item-changed bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every read stays null, false or 0. The two getString calls
                // below are still formatted with null arguments.
                if (scooterItem != null) {
                    // read scooterItem.scooterAwayDistance
                    scooterItemScooterAwayDistance = scooterItem.getScooterAwayDistance();
                    // read scooterItem.scooterLocalLocation
                    scooterItemScooterLocalLocation = scooterItem.getScooterLocalLocation();
                    // read scooterItem.basicInfo
                    scooterItemBasicInfo = scooterItem.getBasicInfo();
                    // read scooterItem.batteryLevel
                    scooterItemBatteryLevel = scooterItem.getBatteryLevel();
                }


                // read txtDistacnce.getResources().getString(R.string.lbl_bracket, scooterItem.scooterAwayDistance)
                txtDistacnceResourcesGetStringLblBracketScooterItemScooterAwayDistance = txtDistacnce.getResources().getString(R.string.lbl_bracket, scooterItemScooterAwayDistance);
                // read mboundView4.getResources().getString(R.string.lbl_charging_percent, scooterItem.batteryLevel)
                mboundView4ResourcesGetStringLblChargingPercentScooterItemBatteryLevel = mboundView4.getResources().getString(R.string.lbl_charging_percent, scooterItemBatteryLevel);


                // A null basicInfo leaves the icon at 0 and showBatteryInfo at false.
                if (scooterItemBasicInfo != null) {
                    // read scooterItem.basicInfo.vehicleIcon
                    scooterItemBasicInfoVehicleIcon = scooterItemBasicInfo.getVehicleIcon();
                    // read scooterItem.basicInfo.showBatteryInfo
                    scooterItemBasicInfoShowBatteryInfo = scooterItemBasicInfo.getShowBatteryInfo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(scooterItemBasicInfoShowBatteryInfo) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Selects the argument for getScooterName: 15 when battery info is shown, 22 when it
            // is hidden. For example, showBatteryInfo true gives getScooterName(15).
            if((dirtyFlags & 0x3L) != 0) {
                // read !scooterItem.basicInfo.showBatteryInfo ? 22 : 15
                scooterItemBasicInfoShowBatteryInfoInt22Int15 = !scooterItemBasicInfoShowBatteryInfo ? 22 : 15;
            }
            // getScooterName is only called on a non-null item; otherwise lblName receives null.
            if (scooterItem != null) {
                // read scooterItem.getScooterName(!scooterItem.basicInfo.showBatteryInfo ? 22 : 15)
                scooterItemScooterName = scooterItem.getScooterName(scooterItemBasicInfoShowBatteryInfoInt22Int15);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BaseBindingAdapterKt.loadLocalImage(this.imgScooter, scooterItemBasicInfoVehicleIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblName, scooterItemScooterName);
            // The item is forwarded to the fare binding even when it is null.
            this.mboundView1.setScooterItem(scooterItem);
            // mboundView3, mboundView4 and separator1 all follow the same showBatteryInfo flag.
            BaseBindingAdapterKt.setVisibility(this.mboundView3, scooterItemBasicInfoShowBatteryInfo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4ResourcesGetStringLblChargingPercentScooterItemBatteryLevel);
            BaseBindingAdapterKt.setVisibility(this.mboundView4, scooterItemBasicInfoShowBatteryInfo, false);
            BaseBindingAdapterKt.setVisibility(this.separator1, scooterItemBasicInfoShowBatteryInfo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistacnce, txtDistacnceResourcesGetStringLblBracketScooterItemScooterAwayDistance);
            // The visibility decision uses the raw distance, not the bracketed string set on the
            // line above.
            BaseBindingAdapterKt.hideEmpty(this.txtDistacnce, scooterItemScooterAwayDistance, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLocation, scooterItemScooterLocalLocation);
        }
        // txtKms depends on no variable, so it is rewritten only when bit 0x2 is set by
        // invalidateAll. It shows lbl_km_bracket formatted with the constant 80.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKms, this.txtKms.getResources().getString(R.string.lbl_km_bracket, 80));
        }
        // Runs the nested binding's pending work now, so the fare info reflects the item in the
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
