/*
 * Abstract binding for row_recent_ride, exposing the layout's single place-name TextView and
 * declaring no data variables. Text has to be put on txtPlaceName directly. The inflate overloads
 * create a row from the layout resource and the bind overloads wrap one already inflated from it.
 * The overloads that lack a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class RowRecentRideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtPlaceName;

  /**
   * The place-name view comes in already resolved from the subclass's view map, and the final
   * field keeps it for the binding's lifetime.
   */
  protected RowRecentRideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPlaceName = txtPlaceName;
  }

  @NonNull
  public static RowRecentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's resource id; root may be null and
    // attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<RowRecentRideBinding>inflateInternal(inflater, R.layout.row_recent_ride, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the row is returned detached.
    return ViewDataBinding.<RowRecentRideBinding>inflateInternal(inflater, R.layout.row_recent_ride, null, false, component);
  }

  @NonNull
  public static RowRecentRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_recent_ride.
    return (RowRecentRideBinding)bind(component, view, R.layout.row_recent_ride);
  }
}
