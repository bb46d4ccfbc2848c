/*
 * Gives typed access to the twenty-one views of the reservation timer layout and keeps the
 * ReservationTimerModel variable that a concrete subclass binds. The protected constructor
 * receives every view from that subclass and stores it in a final field. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_reservation_timer, and the shorter ones substitute
 * DataBindingUtil.getDefaultComponent() for the component.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.findride.model.ReservationTimerModel;
import com.beltavik.baselibrary.custom.textview.AutoResizeTextView;

/**
 * Exposes the views of layout_reservation_timer as fields; the concrete subclass does the binding.
 */
public abstract class LayoutReservationTimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final View bgCard;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final LinearLayout chargingPercent;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgRing;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgTorch;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblTimerMsg;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator4;

  @NonNull
  public final ConstraintLayout timerview;

  @NonNull
  public final TextView txtKms;

  @NonNull
  public final TextView txtQrMsg;

  @NonNull
  public final TextView txtTitleStatus;

  /**
   * Typed as the base library's AutoResizeTextView, so the view under this id in the layout has to
   * be that class for the binding to be built.
   */
  @NonNull
  public final AutoResizeTextView valRemainingTime;

  /**
   * Set only by the subclass's setReservationTimerModel and read back unchanged by
   * getReservationTimerModel, so it may be null.
   */
  @Bindable
  protected ReservationTimerModel mReservationTimerModel;

  /**
   * Views arrive in alphabetical field order, and _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected LayoutReservationTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, View bgCard, TextView btnCancel, TextView btnUnlock,
      LinearLayout chargingPercent, ImageView imgQrCode, ImageView imgRing, ImageView imgStatus,
      ImageView imgTorch, TextView lblName, TextView lblTimerMsg, LinearLayout llActionButtons,
      LinearLayout llDetails, ProgressBar progressBar, View separator1, View separator4,
      ConstraintLayout timerview, TextView txtKms, TextView txtQrMsg, TextView txtTitleStatus,
      AutoResizeTextView valRemainingTime) {
    // The base constructor runs before these assignments, so every view field is still null while
    // it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.bgCard = bgCard;
    this.btnCancel = btnCancel;
    this.btnUnlock = btnUnlock;
    this.chargingPercent = chargingPercent;
    this.imgQrCode = imgQrCode;
    this.imgRing = imgRing;
    this.imgStatus = imgStatus;
    this.imgTorch = imgTorch;
    this.lblName = lblName;
    this.lblTimerMsg = lblTimerMsg;
    this.llActionButtons = llActionButtons;
    this.llDetails = llDetails;
    this.progressBar = progressBar;
    this.separator1 = separator1;
    this.separator4 = separator4;
    this.timerview = timerview;
    this.txtKms = txtKms;
    this.txtQrMsg = txtQrMsg;
    this.txtTitleStatus = txtTitleStatus;
    this.valRemainingTime = valRemainingTime;
  }

  public abstract void setReservationTimerModel(@Nullable ReservationTimerModel reservationTimerModel);

  @Nullable
  public ReservationTimerModel getReservationTimerModel() {
    return mReservationTimerModel;
  }

  @NonNull
  public static LayoutReservationTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot mean what they mean for LayoutInflater: root lends layout params, and
    // it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReservationTimerBinding>inflateInternal(inflater, R.layout.layout_reservation_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReservationTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the new root detached and without container layout params.
    return ViewDataBinding.<LayoutReservationTimerBinding>inflateInternal(inflater, R.layout.layout_reservation_timer, null, false, component);
  }

  @NonNull
  public static LayoutReservationTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_reservation_timer, because bind picks
    // the binding class by that layout id.
    return (LayoutReservationTimerBinding)bind(component, view, R.layout.layout_reservation_timer);
  }
}
