/*
 * Keeps the fare-by-distance layout in step with a FareByDistanceModel. The from and to place
 * names go into two edit texts, and a per-km charge label plus the visibility of an info icon
 * follow the model's fareEstimationItem. The setter and the observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites just the views whose bits are set. The model is observed as local field 1 and
 * its nested to and from LocationModel objects as fields 0 and 2, which are re-registered on each
 * pass so the current nested objects are the ones watched.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutDistanceViewBindingImpl extends LayoutDistanceViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression are found by id and given fixed slots 6 to 16 in the
        // bindings array; slots 0 to 5 are the views carrying binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startEndLine, 6);
        sViewsWithIds.put(R.id.layoutDistance, 7);
        sViewsWithIds.put(R.id.tilFrom, 8);
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.fromContainer, 10);
        sViewsWithIds.put(R.id.tilTo, 11);
        sViewsWithIds.put(R.id.toContainer, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.valTotalFare, 14);
        sViewsWithIds.put(R.id.listLayout, 15);
        sViewsWithIds.put(R.id.rvRecentTrips, 16);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Dirty bits are 0x1 for the to object, 0x2 for the model itself, 0x4 for the from object and
     * 0x8 for a full invalidation. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutDistanceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one for each index from 0 to 16 used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutDistanceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange; the
        // casts must follow the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 3,
                (android.widget.LinearLayout) bindings[13],
                (android.widget.FrameLayout) bindings[10],
                (android.widget.ImageView) bindings[5],
                (com.beltavik.baselibrary.custom.circleshapview.RoundRectView) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[15],
                (com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout) bindings[16],
                (android.view.View) bindings[9],
                (android.view.View) bindings[6],
                (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (com.google.android.material.textfield.TextInputLayout) bindings[11],
                (android.widget.FrameLayout) bindings[12],
                (android.widget.TextView) bindings[14]
        );
        // Once mapBindings has found the tagged views, their binding tags are cleared so the views
        // keep no marker tag.
        this.imgInfo.setTag(null);
        this.lblChange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already matches every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false so the caller can tell the variable was not consumed by this
        // layout.
        if (BR.fareByDistanceModel == variableId) {
            setFareByDistanceModel((com.beltavik.app.modules.findride.model.FareByDistanceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFareByDistanceModel(@Nullable com.beltavik.app.modules.findride.model.FareByDistanceModel FareByDistanceModel) {
        // Moves the observer from the previous model to the new one under local field 1, or drops
        // it on null, so later property changes reach onFieldChange with id 1.
        updateRegistration(1, FareByDistanceModel);
        this.mFareByDistanceModel = FareByDistanceModel;
        synchronized (this) {
            // Bit 0x2 is in every mask of executeBindings, so a new model refreshes the from text,
            // the to text and the fare label group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fareByDistanceModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is model.to, 1 the model, 2
        // model.from. The return value tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFareByDistanceModelTo((com.beltavik.app.modules.findride.model.LocationModel) object, fieldId);
            case 1:
                return onChangeFareByDistanceModel((com.beltavik.app.modules.findride.model.FareByDistanceModel) object, fieldId);
            case 2:
                return onChangeFareByDistanceModelFrom((com.beltavik.app.modules.findride.model.LocationModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFareByDistanceModelTo(com.beltavik.app.modules.findride.model.LocationModel FareByDistanceModelTo, int fieldId) {
        // Only a whole-object notification on the to location is acted on; a change reported for a
        // single property id returns false and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFareByDistanceModel(com.beltavik.app.modules.findride.model.FareByDistanceModel FareByDistanceModel, int fieldId) {
        // Property-level changes are narrowed to the dependent views: from sets 0x4 and to sets
        // 0x1, so the other edit text is not rewritten. Any other property id, including the fare
        // values, returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.from) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.to) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFareByDistanceModelFrom(com.beltavik.app.modules.findride.model.LocationModel FareByDistanceModelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fareByDistanceModelToPlaceName = null;
        java.lang.String fareByDistanceModelFareEstimationItemLblChange = null;
        boolean fareByDistanceModelFareEstimationItemLblChangeJavaLangObjectNull = false;
        java.lang.String fareByDistanceModelFromPlaceName = null;
        com.beltavik.app.modules.findride.model.FareByDistanceModel fareByDistanceModel = mFareByDistanceModel;
        com.beltavik.app.modules.findride.model.LocationModel fareByDistanceModelTo = null;
        java.lang.String fareByDistanceModelTotalFairString = null;
        com.beltavik.app.modules.findride.model.LocationModel fareByDistanceModelFrom = null;
        com.beltavik.app.modules.fareestimation.model.FareEstimationItem fareByDistanceModelFareEstimationItem = null;

        // Worked case: if only model.from changes, dirtyFlags is 0x4. 0x4 & 0xe is nonzero, so the
        // from text is read and set, while 0x4 & 0xb and 0x4 & 0xa are zero, leaving the to text
        // and the fare label untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null model, fareByDistanceModelTo stays null, slot 0's registration
                    // is cleared and the to field receives null text.
                    if (fareByDistanceModel != null) {
                        // read fareByDistanceModel.to
                        fareByDistanceModelTo = fareByDistanceModel.getTo();
                    }
                    // Re-registering each pass keeps slot 0 watching whatever object model.to
                    // returns now rather than an earlier one.
                    updateRegistration(0, fareByDistanceModelTo);

                if (fareByDistanceModelTo != null) {
                    // read fareByDistanceModel.to.placeName
                    fareByDistanceModelToPlaceName = fareByDistanceModelTo.getPlaceName();
                }
            }
            // The charge label text and the visibility flag for the label and imgInfo are computed
            // together. The flag is true only when fareEstimationItem is non-null, and the text is
            // built from lbl_charge_per_km even when totalFairString is null.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (fareByDistanceModel != null) {
                        // read fareByDistanceModel.totalFairString
                        fareByDistanceModelTotalFairString = fareByDistanceModel.getTotalFairString();
                        // read fareByDistanceModel.fareEstimationItem
                        fareByDistanceModelFareEstimationItem = fareByDistanceModel.getFareEstimationItem();
                    }


                // read fareByDistanceModel.fareEstimationItem != null
                fareByDistanceModelFareEstimationItemLblChangeJavaLangObjectNull = (fareByDistanceModelFareEstimationItem) != (null);
                // read @{@string/lbl_charge_per_km(fareByDistanceModel.totalFairString)}
                fareByDistanceModelFareEstimationItemLblChange = lblChange.getResources().getString(R.string.lbl_charge_per_km, fareByDistanceModelTotalFairString);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fareByDistanceModel != null) {
                        // read fareByDistanceModel.from
                        fareByDistanceModelFrom = fareByDistanceModel.getFrom();
                    }
                    // Like slot 0, slot 2 is re-pointed at the current model.from each pass.
                    updateRegistration(2, fareByDistanceModelFrom);

                if (fareByDistanceModelFrom != null) {
                    // read fareByDistanceModel.from.placeName
                    fareByDistanceModelFromPlaceName = fareByDistanceModelFrom.getPlaceName();
                }
            }
        }
        // Each write block uses the same mask as the read block that produced its values, so a
        // view is written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            // imgInfo and lblChange receive the same flag, so their visibility is driven by one
            // condition.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgInfo, fareByDistanceModelFareEstimationItemLblChangeJavaLangObjectNull, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChange, fareByDistanceModelFareEstimationItemLblChange);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.lblChange, fareByDistanceModelFareEstimationItemLblChangeJavaLangObjectNull, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fareByDistanceModelFromPlaceName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fareByDistanceModelToPlaceName);
        }
    }
}
