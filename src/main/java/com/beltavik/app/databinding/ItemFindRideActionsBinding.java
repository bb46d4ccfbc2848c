/*
 * Exposes the six views of the item_find_ride_actions layout as public final fields: a group-ride
 * button, four card views and a title text. Static factories yield an instance either by inflating
 * that layout or by wrapping a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes it as Object, which passes the layout id on to ViewDataBinding.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

@SuppressWarnings("unused")
public abstract class ItemFindRideActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGroupRide;

  @NonNull
  public final CardView imgFilter;

  @NonNull
  public final CardView imgLocation;

  @NonNull
  public final CardView imgWarning;

  @NonNull
  public final CardView layoutQr;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called by a subclass with views it has already looked up. Each final field is assigned once
   * here, so the references stay fixed for the life of the binding.
   */
  protected ItemFindRideActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGroupRide, CardView imgFilter, CardView imgLocation, CardView imgWarning,
      CardView layoutQr, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupRide = btnGroupRide;
    this.imgFilter = imgFilter;
    this.imgLocation = imgLocation;
    this.imgWarning = imgWarning;
    this.layoutQr = layoutQr;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemFindRideActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters.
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
  public static ItemFindRideActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindRideActionsBinding>inflateInternal(inflater, R.layout.item_find_ride_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindRideActionsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemFindRideActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ItemFindRideActionsBinding>inflateInternal(inflater, R.layout.item_find_ride_actions, null, false, component);
  }

  @NonNull
  public static ItemFindRideActionsBinding bind(@NonNull View view) {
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
  public static ItemFindRideActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_find_ride_actions inflation, since the result is cast
    // to this type.
    return (ItemFindRideActionsBinding)bind(component, view, R.layout.item_find_ride_actions);
  }
}
