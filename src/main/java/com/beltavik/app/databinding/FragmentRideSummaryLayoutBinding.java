/*
 * Declares the ride-summary layout's typed view handles and the static entry points that create a
 * binding for it: a pay button and labels for amount, duration and vehicle. Each inflate or bind
 * overload ends in either inflateInternal or the base bind with
 * R.layout.fragment_ride_summary_layout, and the object returned is the subclass that fills these
 * fields. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overload that takes one.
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

public abstract class FragmentRideSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPay;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtDuration;

  @NonNull
  public final android.widget.TextView txtVehicle;

  /**
   * Stores views that the subclass has already found and cast. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentRideSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPay, android.widget.TextView txtAmount, android.widget.TextView txtDuration, android.widget.TextView txtVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.txtAmount = txtAmount;
    this.txtDuration = txtDuration;
    this.txtVehicle = txtVehicle;
  }

  @NonNull
  public static FragmentRideSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentRideSummaryLayoutBinding>inflateInternal(inflater, R.layout.fragment_ride_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentRideSummaryLayoutBinding>inflateInternal(inflater, R.layout.fragment_ride_summary_layout, null, false, component);
  }

  @NonNull
  public static FragmentRideSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideSummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ride_summary_layout. The base bind chooses
    // the binding for that layout id, and this method casts the result to the abstract type.
    return (FragmentRideSummaryLayoutBinding)bind(component, view, R.layout.fragment_ride_summary_layout);
  }
}
