/*
 * Binds the find-ride layout to a FindRideModel. Setting the model, or a change the model reports,
 * marks bit 0 dirty; invalidateAll marks bit 1; each path asks the base class for a rebind. When
 * the rebind runs, executeBindings copies and clears the flags under the instance lock. If either
 * bit was set, it reads the click listener, the hide-buttons flag and the fare-by-distance flag
 * from the model and applies them to the image views and the distance view. The views themselves
 * are located once, at construction, from the ids in sViewsWithIds.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.beltavik.app.BR;
import com.beltavik.app.R;

public class FragmentFindRideBindingImpl extends FragmentFindRideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the order of the superclass constructor's parameters; slot 0 is the
        // root FrameLayout.
        sViewsWithIds.put(R.id.distance, 1);
        sViewsWithIds.put(R.id.findRideActionView, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgFilter, 4);
        sViewsWithIds.put(R.id.imgWhatsApp, 5);
        sViewsWithIds.put(R.id.imgZoneInfo, 6);
        sViewsWithIds.put(R.id.reservationView, 7);
        sViewsWithIds.put(R.id.scooterDetails, 8);
        sViewsWithIds.put(R.id.scooterRideTime, 9);
        sViewsWithIds.put(R.id.txtTitleAnim, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFindRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFindRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (com.beltavik.app.modules.findride.view.DistanceView) bindings[1]
            , (com.beltavik.app.modules.findride.view.FindRideActionView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.beltavik.app.modules.findride.view.ScooterReservationView) bindings[7]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[8]
            , (com.beltavik.app.modules.findride.view.RideTimerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for no variable; it makes a full refresh pass the 0x3 test in
                // executeBindings even when the model bit is clear.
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
        // Ids other than BR.findRideModel return false and leave the binding unchanged; a wrong
        // object type for this id fails the cast.
        if (BR.findRideModel == variableId) {
            setFindRideModel((com.beltavik.app.modules.findride.model.FindRideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindRideModel(@Nullable com.beltavik.app.modules.findride.model.FindRideModel findRideModel) {
        // Moves the change listener from the old model to the new one in slot 0, so later property
        // changes reach onFieldChange; null only drops the registration.
        updateRegistration(0, findRideModel);
        this.mFindRideModel = findRideModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.findRideModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any property change on the model, whatever its fieldId, marks the whole model dirty;
            // returning true tells the base class a rebind is needed.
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
        com.beltavik.app.modules.findride.model.FindRideModel findRideModel = mFindRideModel;
        // Example: after only setFindRideModel the flags are 0x1, and after only invalidateAll
        // they are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so either path reapplies all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {
            // read findRideModel
            android.view.View.OnClickListener clickListener = findRideModel != null ? findRideModel.getClickListener() : null;
            boolean hideButtons = findRideModel != null && findRideModel.getHideButtons();
            boolean showDistanceView = findRideModel != null && findRideModel.getFareByDistance();
            // All three image views share one listener, which receives the clicked view and must
            // tell the views apart itself.
            this.imgZoneInfo.setOnClickListener(clickListener);
            this.imgWhatsApp.setOnClickListener(clickListener);
            this.imgBack.setOnClickListener(clickListener);
            this.imgZoneInfo.setVisibility(hideButtons ? android.view.View.GONE : android.view.View.VISIBLE);
            this.imgWhatsApp.setVisibility(hideButtons ? android.view.View.GONE : android.view.View.VISIBLE);
            this.distance.setVisibility(showDistanceView ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findRideModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
