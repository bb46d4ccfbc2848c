/*
 * Holds typed references to the five fare text views of the fragment_fare_estimation layout,
 * covering pause limit, reserve fare, reserve limit, ride fare and unlock fare, and offers static
 * factories to inflate that layout or attach to an existing view. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and the twins
 * hand the layout id to ViewDataBinding, which builds the concrete subclass.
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

public abstract class FragmentFareEstimationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtPauseLimit;

  @NonNull
  public final android.widget.TextView txtReserveFare;

  @NonNull
  public final android.widget.TextView txtReserveLimit;

  @NonNull
  public final android.widget.TextView txtRideFare;

  @NonNull
  public final android.widget.TextView txtUnlockFare;

  /**
   * Parameters are in alphabetical order of view id, which differs from the order the subclass
   * finds the views, so each slot must be cast into its matching position.
   */
  protected FragmentFareEstimationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtPauseLimit, android.widget.TextView txtReserveFare, android.widget.TextView txtReserveLimit, android.widget.TextView txtRideFare, android.widget.TextView txtUnlockFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPauseLimit = txtPauseLimit;
    this.txtReserveFare = txtReserveFare;
    this.txtReserveLimit = txtReserveLimit;
    this.txtRideFare = txtRideFare;
    this.txtUnlockFare = txtUnlockFare;
  }

  @NonNull
  public static FragmentFareEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFareEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentFareEstimationBinding>inflateInternal(inflater, R.layout.fragment_fare_estimation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFareEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFareEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated views carry no parent layout parameters until the caller
    // adds them to a container.
    return ViewDataBinding.<FragmentFareEstimationBinding>inflateInternal(inflater, R.layout.fragment_fare_estimation, null, false, component);
  }

  @NonNull
  public static FragmentFareEstimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFareEstimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding for this layout id; view is expected to be
    // the root of an inflated fragment_fare_estimation layout.
    return (FragmentFareEstimationBinding)bind(component, view, R.layout.fragment_fare_estimation);
  }
}
