/*
 * Typed view holder for the bottomsheet_filter_vehicle layout, exposing its apply and cancel text
 * views and its list, along with the static ways to get an instance. Every inflate and bind
 * overload ends in a ViewDataBinding library call with R.layout.bottomsheet_filter_vehicle, which
 * produces the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default one.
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

public abstract class BottomsheetFilterVehicleBinding extends ViewDataBinding {
  /**
   * All three fields are final and set once. The constructor takes them in the order btnApply,
   * btnCancel, recyclerView, and the subclass must pass its views in that same order.
   */
  @NonNull
  public final android.widget.TextView btnApply;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected BottomsheetFilterVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnApply, android.widget.TextView btnCancel, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomsheetFilterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters, if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFilterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFilterVehicleBinding>inflateInternal(inflater, R.layout.bottomsheet_filter_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFilterVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFilterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout parameters.
    return ViewDataBinding.<BottomsheetFilterVehicleBinding>inflateInternal(inflater, R.layout.bottomsheet_filter_vehicle, null, false, component);
  }

  @NonNull
  public static BottomsheetFilterVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFilterVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class registered for this layout id.
    return (BottomsheetFilterVehicleBinding)bind(component, view, R.layout.bottomsheet_filter_vehicle);
  }
}
