/*
 * Keeps the ride timer card in step with three inputs: an observable scooter item, an observable
 * promo-code model and a boxed active-plan flag. Each setter stores its input, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later snapshots and
 * clears those bits, reads only the inputs whose bits are set and writes text, images and
 * visibility to the affected views. Registration slots 0 and 1 turn whole-object change events on
 * the two observables into the same bits. The apply and remove labels use callbacks that read the
 * promo model at click time and forward to its click listener.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltavik.app.BR;
import com.beltavik.app.R;
import com.beltavik.app.generated.callback.OnClickListener;
import com.beltavik.app.modules.findride.api.ScooterItem;
import com.beltavik.app.modules.findride.view.ScooterPauseResumeView;
import com.beltavik.app.modules.ridesummary.model.PromoCodeModel;
import com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView;
import com.beltavik.baselibrary.custom.textview.AutoResizeTextView;
import com.beltavik.baselibrary.utils.BaseBindingAdapterKt;

@SuppressWarnings("unused")
public class ItemRideTimerBindingImpl extends ItemRideTimerBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 13 to 20. Slots 0 to 12 belong to views located by their
    // binding tags, including three with no id that are kept in private fields.
    sViewsWithIds.put(R.id.closingServiceViewSpace, 13);
    sViewsWithIds.put(R.id.pauseView, 14);
    sViewsWithIds.put(R.id.bgCard, 15);
    sViewsWithIds.put(R.id.timeAndFare, 16);
    sViewsWithIds.put(R.id.separator2, 17);
    sViewsWithIds.put(R.id.btnPause, 18);
    sViewsWithIds.put(R.id.space, 19);
    sViewsWithIds.put(R.id.btnEndRide, 20);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Holds the promo-applied row at slot 10; with the fare text at slot 7, these have no id, so
   * they are reachable only through these fields.
   */
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final AutoResizeTextView mboundView7;
  // listeners
  private final View.OnClickListener mCallback76;
  /**
   * Built once in the constructor and attached on the first pass. Ids 1 and 2 route clicks back
   * into _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback75;

  public ItemRideTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: 13 tagged views and 8 id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ItemRideTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two registration slots, for scooterItem and promoCodeModel. The Boolean input is not
    // observable and needs none.
    super(bindingComponent, root, 2
      , (View) bindings[15]
      , (TextView) bindings[20]
      , (TextView) bindings[18]
      , (VectorCompatTextView) bindings[3]
      , (View) bindings[13]
      , (ImageView) bindings[2]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (ScooterPauseResumeView) bindings[14]
      , (RelativeLayout) bindings[8]
      , (View) bindings[4]
      , (View) bindings[17]
      , (Space) bindings[19]
      , (LinearLayout) bindings[16]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[5]
      , (VectorCompatTextView) bindings[6]
      );
    // Every tagged view, slots 0 to 12, has its tag reset to null once mapBindings has used it to
    // find the view.
    this.chargingPercent.setTag(null);
    this.imgScooter.setTag(null);
    this.lblApplyPromo.setTag(null);
    this.lblPromoName.setTag(null);
    this.lblRemove.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView7 = (AutoResizeTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.promoCodeLayout.setTag(null);
    this.separator1.setTag(null);
    this.timerview.setTag(null);
    this.txtKms.setTag(null);
    this.txtTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback76 = new OnClickListener(this, 2);
    mCallback75 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, yet every mask in executeBindings includes it, so the first pass binds
      // every view. This value replaces the all-ones starting value of the field.
      mDirtyFlags = 0x8L;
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
    // Any other id leaves all inputs untouched and yields false.
    boolean variableSet = true;
    // generated variable ids: scooterItem, promoCodeModel, haveActivePlan
    if (BR.scooterItem == variableId) {
      setScooterItem((ScooterItem) variable);
    }
    else if (BR.promoCodeModel == variableId) {
      setPromoCodeModel((PromoCodeModel) variable);
    }
    else if (BR.haveActivePlan == variableId) {
      setHaveActivePlan((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScooterItem(@Nullable ScooterItem ScooterItem) {
    // Moves slot 0's listener from the previous item to this one, so later whole-object change
    // events on the new item mark bit 0x1.
    updateRegistration(0, ScooterItem);
    this.mScooterItem = ScooterItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.scooterItem);
    super.requestRebind();
  }
  @Override
  public void setPromoCodeModel(@Nullable PromoCodeModel PromoCodeModel) {
    updateRegistration(1, PromoCodeModel);
    this.mPromoCodeModel = PromoCodeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.promoCodeModel);
    super.requestRebind();
  }
  @Override
  public void setHaveActivePlan(@Nullable Boolean haveActivePlan) {
    // No registration is made: only replacing the value through this setter marks 0x4.
    this.mHaveActivePlan = haveActivePlan;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.haveActivePlan);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScooterItem((ScooterItem) object, fieldId);
      case 1 :
        return onChangePromoCodeModel((PromoCodeModel) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeScooterItem(ScooterItem ScooterItem, int fieldId) {
    // Other field ids return false and set no bit, so a single-property change on the item does
    // not by itself cause a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePromoCodeModel(PromoCodeModel PromoCodeModel, int fieldId) {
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
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a setter that runs during this pass
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String scooterItemFarePerUnit = null;
    boolean promoCodeModelApplied = false;
    boolean promoCodeModelAppliedNot = false;
    java.lang.String stringGetResourcesGetStringVehicleItemBasicInfoBatteryLevel = null;
    java.lang.String stringGetResourcesGetStringLblTotalPriceAny = null;
    java.lang.String promoCodeModelPromoCode = null;
    int vehicleItemBasicInfoVehicleIcon = 0;
    boolean promoCodeModelShowPromoCode = false;
    boolean vehicleItemBasicInfoShowBatteryInfo = false;
    boolean promoCodeLayoutVisible = false;
    ScooterItem scooterItem = mScooterItem;
    PromoCodeModel promoCodeModel = mPromoCodeModel;
    java.lang.Boolean haveActivePlan = mHaveActivePlan;

    boolean scooterItemJavaLangObjectNull = false;
    ScooterItem.BasicInfo vehicleItemBasicInfo = null;
    java.lang.Integer vehicleItemBatteryLevel = null;

    // 0x9 means scooterItem changed or this is the first pass. With a null item, both strings are
    // still formatted with null arguments, the icon id passed on stays 0 and every visibility call
    // in this group receives false.
    if ((dirtyFlags & 0x9L) != 0) {
        if (scooterItem != null) {
          // read scooterItem.farePerUnit()
          scooterItemFarePerUnit = scooterItem.farePerUnit();
          // read scooterItem.batteryLevel
          vehicleItemBatteryLevel = scooterItem.getBatteryLevel();
          // read scooterItem.basicInfo
          vehicleItemBasicInfo = scooterItem.getBasicInfo();
        }

        // read scooterItem != null
        scooterItemJavaLangObjectNull = (scooterItem) != (null);
        // read @{@string/lbl_total_price_any(scooterItem.farePerUnit())}
        stringGetResourcesGetStringLblTotalPriceAny = (txtTime.getResources().getString(R.string.lbl_total_price_any, scooterItemFarePerUnit));
        // read @{@string/lbl_charging_percent(scooterItem.batteryLevel)}
        stringGetResourcesGetStringVehicleItemBasicInfoBatteryLevel = (chargingPercent.getResources().getString(R.string.lbl_charging_percent, vehicleItemBatteryLevel));

        if ((vehicleItemBasicInfo) != (null)) {
          // read scooterItem.basicInfo.vehicleIcon
          vehicleItemBasicInfoVehicleIcon = vehicleItemBasicInfo.getVehicleIcon();
          // read scooterItem.basicInfo.showBatteryInfo
          vehicleItemBasicInfoShowBatteryInfo = vehicleItemBasicInfo.getShowBatteryInfo();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // 0xa narrows this to promoCodeModel or the first pass; a change to haveActivePlan alone
      // skips the promo text and the applied state.
      if ((dirtyFlags & 0xaL) != 0) {
        if (promoCodeModel != null) {
          // read promoCodeModel.promoCode
          promoCodeModelPromoCode = promoCodeModel.getPromoCode();
          // read promoCodeModel.applied
          promoCodeModelApplied = promoCodeModel.isApplied();
        }
        // read !promoCodeModel.applied
        promoCodeModelAppliedNot = !promoCodeModelApplied;
      }
        if (promoCodeModel != null) {
          // read promoCodeModel.showPromoCode
          promoCodeModelShowPromoCode = promoCodeModel.getShowPromoCode();
        }
        // Branch bits 0x20 and 0x10 are set only in this local copy and record which side of
        // showPromoCode the visibility expression takes.
        if(promoCodeModelShowPromoCode) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // the promo code row is shown only without an active plan
    if ((dirtyFlags & 0x20L) != 0) {
        // Example: showPromoCode true and haveActivePlan null makes safeUnbox return false, so the
        // value is true; haveActivePlan true makes it false.
        promoCodeLayoutVisible = !ViewDataBinding.safeUnbox(haveActivePlan);
    }
    // Forces false whenever showPromoCode is false or the promo inputs were not re-read in this
    // pass.
    if ((dirtyFlags & 0xeL) == 0 || !promoCodeModelShowPromoCode) {
        promoCodeLayoutVisible = false;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.chargingPercent, stringGetResourcesGetStringVehicleItemBasicInfoBatteryLevel);
      BaseBindingAdapterKt.setVisibility(this.chargingPercent, vehicleItemBasicInfoShowBatteryInfo, false);
      BaseBindingAdapterKt.loadLocalImage(this.imgScooter, vehicleItemBasicInfoVehicleIcon);
      TextViewBindingAdapter.setText(this.mboundView7, scooterItemFarePerUnit);
      BaseBindingAdapterKt.setVisibility(this.separator1, vehicleItemBasicInfoShowBatteryInfo, true);
      // Receives true exactly when an item is set, whatever its contents.
      BaseBindingAdapterKt.setVisibility(this.timerview, scooterItemJavaLangObjectNull, false);
      TextViewBindingAdapter.setText(this.txtTime, stringGetResourcesGetStringLblTotalPriceAny);
    }
    // Only the first pass or invalidateAll runs this group, since no setter or change handler sets
    // 0x8.
    if ((dirtyFlags & 0x8L) != 0) {
      this.lblApplyPromo.setOnClickListener(mCallback75);
      this.lblRemove.setOnClickListener(mCallback76);
      // The km label is formatted once with the fixed argument 80 and does not change with the
      // inputs.
      TextViewBindingAdapter.setText(this.txtKms, txtKms.getResources().getString(R.string.lbl_km_bracket, 80));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // lblApplyPromo and the row at slot 10 get opposite booleans. A null model gives applied
      // false, so the apply label gets true.
      BaseBindingAdapterKt.setVisibility(this.lblApplyPromo, promoCodeModelAppliedNot, false);
      TextViewBindingAdapter.setText(this.lblPromoName, promoCodeModelPromoCode);
      BaseBindingAdapterKt.setVisibility(this.mboundView10, promoCodeModelApplied, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Any change to promoCodeModel or haveActivePlan re-evaluates the row's visibility.
      BaseBindingAdapterKt.setVisibility(this.promoCodeLayout, promoCodeLayoutVisible, true);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // Id 2 is the remove label and id 1 the apply label. Both pass the clicked view to the same
      // listener from the model, which can tell them apart only by that view. The model is read at
      // click time, so a new listener takes effect without a rebind, and a null model or listener
      // makes the click do nothing.
      case 2: {
        // localize variables for thread safety
        // promoCodeModel != null
        boolean promoCodeModelJavaLangObjectNull = false;
        // promoCodeModel
        PromoCodeModel promoCodeModel = mPromoCodeModel;

        promoCodeModelJavaLangObjectNull = (promoCodeModel) != (null);
        if (promoCodeModelJavaLangObjectNull) {
            // read promoCodeModel.clickListener
            View.OnClickListener promoCodeModelClickListener = promoCodeModel.getClickListener();

            // read promoCodeModel.clickListener != null
            boolean promoCodeModelClickListenerJavaLangObjectNull = (promoCodeModelClickListener) != (null);

            if (promoCodeModelClickListenerJavaLangObjectNull) {
                promoCodeModelClickListener.onClick(callbackArg_0);
            }
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // promoCodeModel != null
        boolean promoCodeModelJavaLangObjectNull = false;
        // promoCodeModel
        PromoCodeModel promoCodeModel = mPromoCodeModel;

        promoCodeModelJavaLangObjectNull = (promoCodeModel) != (null);
        if (promoCodeModelJavaLangObjectNull) {
            // read promoCodeModel.clickListener
            View.OnClickListener promoCodeModelClickListener = promoCodeModel.getClickListener();

            // read promoCodeModel.clickListener != null
            boolean promoCodeModelClickListenerJavaLangObjectNull = (promoCodeModelClickListener) != (null);

            if (promoCodeModelClickListenerJavaLangObjectNull) {
                promoCodeModelClickListener.onClick(callbackArg_0);
            }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scooterItem
      flag 1 (0x2L): promoCodeModel
      flag 2 (0x4L): haveActivePlan
      flag 3 (0x8L): null
      flag 4 (0x10L): promoCodeModel.showPromoCode is false
      flag 5 (0x20L): promoCodeModel.showPromoCode is true
    flag mapping end*/
}
