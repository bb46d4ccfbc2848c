/*
 * Declares the views of a ride details bottom sheet item (vehicle image, battery text and vehicle
 * name) and a bindable ScooterItem. The subclass passes the views to the protected constructor and
 * implements setScooterItem. The static overloads return a binding for
 * R.layout.bottom_sheet_item_ride_details, by inflating the layout or from an inflated view; those
 * without a component use the default one from DataBindingUtil.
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

public abstract class BottomSheetItemRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgVehicle;

  @NonNull
  public final android.widget.TextView txtBattery;

  @NonNull
  public final android.widget.TextView txtVehicleName;

  /**
   * Null until setScooterItem runs; the subclass's executeBindings reads it to fill all three
   * views.
   */
  @Bindable
  protected com.beltavik.app.modules.findride.api.ScooterItem mScooterItem;

  /**
   * txtBattery and txtVehicleName are both TextViews, so this order must match the subclass call,
   * which passes bindings[3] and then bindings[2].
   */
  protected BottomSheetItemRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgVehicle, android.widget.TextView txtBattery, android.widget.TextView txtVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVehicle = imgVehicle;
    this.txtBattery = txtBattery;
    this.txtVehicleName = txtVehicleName;
  }

  /**
   * Implemented by the subclass, which also registers the item for change notifications.
   */
  public abstract void setScooterItem(@Nullable com.beltavik.app.modules.findride.api.ScooterItem scooterItem);

  @Nullable
  public com.beltavik.app.modules.findride.api.ScooterItem getScooterItem() {
    return mScooterItem;
  }

  @NonNull
  public static BottomSheetItemRideDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemRideDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_item_ride_details; with attachToRoot true, the tree is added
    // to root.
    return ViewDataBinding.<BottomSheetItemRideDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_ride_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemRideDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<BottomSheetItemRideDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_ride_details, null, false, component);
  }

  @NonNull
  public static BottomSheetItemRideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a bottom_sheet_item_ride_details layout.
    return (BottomSheetItemRideDetailsBinding)bind(component, view, R.layout.bottom_sheet_item_ride_details);
  }
}
