/*
 * Exposes the find-ride screen's views as final fields and holds the FindRideModel that the
 * layout's expressions read. Those views are a distance view, an action view, four image views, a
 * reservation view, a discrete scroll list, a ride timer and an animated title. A caller gets an
 * instance from one of the static inflate or bind factories and then calls setFindRideModel. The
 * concrete subclass turns that model into click listeners and visibility on the views.
 * getFindRideModel returns whatever was last stored, or null before any model is set.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.R;

public abstract class FragmentFindRideBinding extends ViewDataBinding {
  @NonNull
  public final com.beltavik.app.modules.findride.view.DistanceView distance;

  @NonNull
  public final com.beltavik.app.modules.findride.view.FindRideActionView findRideActionView;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgFilter;

  @NonNull
  public final android.widget.ImageView imgWhatsApp;

  @NonNull
  public final android.widget.ImageView imgZoneInfo;

  @NonNull
  public final com.beltavik.app.modules.findride.view.ScooterReservationView reservationView;

  @NonNull
  public final com.yarolegovich.discretescrollview.DiscreteScrollView scooterDetails;

  @NonNull
  public final com.beltavik.app.modules.findride.view.RideTimerView scooterRideTime;

  @NonNull
  public final android.widget.TextView txtTitleAnim;

  @Bindable
  protected com.beltavik.app.modules.findride.model.FindRideModel mFindRideModel;

  /**
   * The views arrive already resolved and cast; the concrete binding passes 1 as the local field
   * count, which gives the model one observer slot.
   */
  protected FragmentFindRideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltavik.app.modules.findride.view.DistanceView distance, com.beltavik.app.modules.findride.view.FindRideActionView findRideActionView, android.widget.ImageView imgBack, android.widget.ImageView imgFilter, android.widget.ImageView imgWhatsApp, android.widget.ImageView imgZoneInfo, com.beltavik.app.modules.findride.view.ScooterReservationView reservationView, com.yarolegovich.discretescrollview.DiscreteScrollView scooterDetails, com.beltavik.app.modules.findride.view.RideTimerView scooterRideTime, android.widget.TextView txtTitleAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.findRideActionView = findRideActionView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgWhatsApp = imgWhatsApp;
    this.imgZoneInfo = imgZoneInfo;
    this.reservationView = reservationView;
    this.scooterDetails = scooterDetails;
    this.scooterRideTime = scooterRideTime;
    this.txtTitleAnim = txtTitleAnim;
  }

  /**
   * Abstract, so the concrete binding can register the model for change events and schedule a
   * rebind as well as store it.
   */
  public abstract void setFindRideModel(@Nullable com.beltavik.app.modules.findride.model.FindRideModel findRideModel);

  /**
   * Returns null until a model has been set, and again after setFindRideModel(null).
   */
  @Nullable
  public com.beltavik.app.modules.findride.model.FindRideModel getFindRideModel() {
    return mFindRideModel;
  }

  @NonNull
  public static FragmentFindRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the library's default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<FragmentFindRideBinding>inflateInternal(inflater, R.layout.fragment_find_ride, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the root element are not resolved against a container.
    return ViewDataBinding.<FragmentFindRideBinding>inflateInternal(inflater, R.layout.fragment_find_ride, null, false, component);
  }

  @NonNull
  public static FragmentFindRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from fragment_find_ride.
    return (FragmentFindRideBinding)bind(component, view, R.layout.fragment_find_ride);
  }
}
