/*
 * Binds a ScooterItem to three views: the vehicle name, the battery level with a percent sign, and
 * the vehicle icon. setScooterItem and changes reported by the registered item set bit 0 of the
 * dirty flags, and invalidateAll sets bit 1. executeBindings reads and clears the flags, then
 * refreshes all three views when either bit is set. A null item, battery level or basic info
 * results in null text or resource id 0 instead of an exception.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.beltavik.app.BR;
import com.beltavik.app.R;

public class BottomSheetItemRideDetailsBindingImpl extends BottomSheetItemRideDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1, 3 and 2, not in declaration order; the private constructor casts
        // bindings[1], [3] and [2] to match imgVehicle, txtBattery and txtVehicleName.
        sViewsWithIds.put(R.id.imgVehicle, 1);
        sViewsWithIds.put(R.id.txtBattery, 3);
        sViewsWithIds.put(R.id.txtVehicleName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetItemRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which is used for the scooter item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The dirty-flag field starts with all 64 bits set, but field initializers run before this
        // constructor body, so the invalidateAll call below replaces that value with 0x2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit, kept apart from bit 0 for the item;
                // executeBindings acts on either bit.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.scooterItem; any other id leaves variableSet false.
        if (BR.scooterItem == variableId) {
            setScooterItem((com.beltavik.app.modules.findride.api.ScooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScooterItem(@Nullable com.beltavik.app.modules.findride.api.ScooterItem scooterItem) {
        // Registers before storing, so observation moves to the new item; a null item just drops
        // the old registration.
        updateRegistration(0, scooterItem);
        this.mScooterItem = scooterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scooterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the scooter item, is registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        com.beltavik.app.modules.findride.api.ScooterItem scooterItem = mScooterItem;
        // 0x3 covers bit 0 (item changed) and bit 1 (invalidate all). For example, after the
        // constructor's invalidateAll the flags are 0x2, so the first pass fills the views even
        // when no item is set, and a null item clears the name text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read scooterItem
            this.txtVehicleName.setText(scooterItem != null ? scooterItem.getScooterName(30) : null);
            // Appends a percent sign, so a level of 80 shows "80%"; a null item or level sets null
            // text.
            this.txtBattery.setText(scooterItem != null && scooterItem.getBatteryLevel() != null ? scooterItem.getBatteryLevel() + "%" : null);
            // Uses resource id 0 when the item or its basic info is null.
            this.imgVehicle.setImageResource(scooterItem != null && scooterItem.getBasicInfo() != null ? scooterItem.getBasicInfo().getVehicleIcon() : 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scooterItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
