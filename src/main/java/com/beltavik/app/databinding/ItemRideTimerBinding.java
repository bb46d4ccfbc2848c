/*
 * Declares the eighteen views and three bindable inputs of the item_ride_timer layout, along with
 * static factories that create an instance by inflating that layout or by attaching to an inflated
 * view. The setters are abstract, so a subclass stores each input and decides how it reaches the
 * views. The getters here simply return the last value held in the protected fields. Factories
 * without a component argument use DataBindingUtil's default component.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.findride.api.ScooterItem;
import com.beltavik.app.modules.findride.view.ScooterPauseResumeView;
import com.beltavik.app.modules.ridesummary.model.PromoCodeModel;
import com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView;

@SuppressWarnings("unused")
public abstract class ItemRideTimerBinding extends ViewDataBinding {
  @NonNull
  public final View bgCard;

  @NonNull
  public final TextView btnEndRide;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final VectorCompatTextView chargingPercent;

  @NonNull
  public final View closingServiceViewSpace;

  @NonNull
  public final ImageView imgScooter;

  @NonNull
  public final TextView lblApplyPromo;

  @NonNull
  public final TextView lblPromoName;

  @NonNull
  public final TextView lblRemove;

  @NonNull
  public final ScooterPauseResumeView pauseView;

  @NonNull
  public final RelativeLayout promoCodeLayout;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout timeAndFare;

  @NonNull
  public final ConstraintLayout timerview;

  @NonNull
  public final TextView txtKms;

  @NonNull
  public final VectorCompatTextView txtTime;

  /**
   * Current scooter data; null until a subclass setter stores one.
   */
  @Bindable
  protected ScooterItem mScooterItem;

  /**
   * Promo-code state. Its showPromoCode and applied values drive the visibility of the promo row
   * and of its apply and remove controls.
   */
  @Bindable
  protected PromoCodeModel mPromoCodeModel;

  /**
   * Boxed so it can be null; a null value counts as false when visibility is worked out.
   */
  @Bindable
  protected Boolean mHaveActivePlan;

  /**
   * Receives all eighteen views in declaration order. Many share a type, such as the TextViews and
   * the plain Views, so passing them in a different order would still compile.
   */
  protected ItemRideTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCard, TextView btnEndRide, TextView btnPause, VectorCompatTextView chargingPercent,
      View closingServiceViewSpace, ImageView imgScooter, TextView lblApplyPromo, TextView lblPromoName,
      TextView lblRemove, ScooterPauseResumeView pauseView, RelativeLayout promoCodeLayout,
      View separator1, View separator2, Space space, LinearLayout timeAndFare,
      ConstraintLayout timerview, TextView txtKms,
      VectorCompatTextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.btnEndRide = btnEndRide;
    this.btnPause = btnPause;
    this.chargingPercent = chargingPercent;
    this.closingServiceViewSpace = closingServiceViewSpace;
    this.imgScooter = imgScooter;
    this.lblApplyPromo = lblApplyPromo;
    this.lblPromoName = lblPromoName;
    this.lblRemove = lblRemove;
    this.pauseView = pauseView;
    this.promoCodeLayout = promoCodeLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.space = space;
    this.timeAndFare = timeAndFare;
    this.timerview = timerview;
    this.txtKms = txtKms;
    this.txtTime = txtTime;
  }

  /**
   * Null is allowed. getScooterItem returns whatever the subclass last stored in mScooterItem.
   */
  public abstract void setScooterItem(@Nullable ScooterItem item);

  @Nullable
  public ScooterItem getScooterItem() {
    return mScooterItem;
  }

  public abstract void setPromoCodeModel(@Nullable PromoCodeModel item);

  @Nullable
  public PromoCodeModel getPromoCodeModel() {
    return mPromoCodeModel;
  }

  /**
   * Takes null, which later rebinds treat the same as false.
   */
  public abstract void setHaveActivePlan(@Nullable Boolean item);

  @Nullable
  public Boolean getHaveActivePlan() {
    return mHaveActivePlan;
  }

  /**
   * attachToRoot decides whether the inflated card is added to root or root only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemRideTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemRideTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRideTimerBinding>inflateInternal(inflater, R.layout.item_ride_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRideTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemRideTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card gets no parent layout parameters until it is added.
    return ViewDataBinding.<ItemRideTimerBinding>inflateInternal(inflater, R.layout.item_ride_timer, null, false, component);
  }

  @NonNull
  public static ItemRideTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemRideTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ride_timer for the cast to this type to hold.
    return (ItemRideTimerBinding)bind(component, view, R.layout.item_ride_timer);
  }
}
