/*
 * Gives typed access to the single fare TextView of scooter_fare_info and holds the bindable
 * ScooterItem that the subclass shows in it. getScooterItem returns the last item passed to the
 * abstract setter, which the subclass implements so that storing the item also registers it and
 * schedules a rebind. The inflate and bind overloads create or wrap bindings for the layout, and
 * those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.findride.api.ScooterItem;

/**
 * Exposes the views of scooter_fare_info as fields; the concrete subclass does the binding.
 */
public abstract class ScooterFareInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFareInfo;

  /**
   * Marked bindable so that BR.scooterItem refers to it. It stays null until setScooterItem is
   * first called.
   */
  @Bindable
  protected ScooterItem mScooterItem;

  /**
   * The view arrives already cast from index 1 of the subclass's mapped array.
   */
  protected ScooterFareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFareInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFareInfo = txtFareInfo;
  }

  public abstract void setScooterItem(@Nullable ScooterItem scooterItem);

  @Nullable
  public ScooterItem getScooterItem() {
    return mScooterItem;
  }

  @NonNull
  public static ScooterFareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScooterFareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates scooter_fare_info under the given parent and attaches it only if attachToRoot is
    // true.
    return ViewDataBinding.<ScooterFareInfoBinding>inflateInternal(inflater, R.layout.scooter_fare_info, root, attachToRoot, component);
  }

  @NonNull
  public static ScooterFareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScooterFareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<ScooterFareInfoBinding>inflateInternal(inflater, R.layout.scooter_fare_info, null, false, component);
  }

  @NonNull
  public static ScooterFareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScooterFareInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from scooter_fare_info.
    return (ScooterFareInfoBinding)bind(component, view, R.layout.scooter_fare_info);
  }
}
