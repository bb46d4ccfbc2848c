/*
 * Gives typed access to the four text views of the row_dispute_history layout. It declares no
 * bindable variables, so callers fill the views themselves. The inflate overloads build a view
 * tree from that layout and return its binding, and bind wraps a tree that was already inflated.
 * The overloads without a component pass DataBindingUtil's default component, and the deprecated
 * ones take it explicitly. The subclass locates the views and passes them to the constructor.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.R;

public abstract class RowDisputeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtCategory;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtStatus;

  /**
   * The subclass passes the views in category, date, description, status order, which differs from
   * the order of their slots in the bindings array.
   */
  protected RowDisputeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtCategory, android.widget.TextView txtDate, android.widget.TextView txtDescription, android.widget.TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowDisputeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RowDisputeHistoryBinding>inflateInternal(inflater, R.layout.row_dispute_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowDisputeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent inflates the row without a container's layout parameters and leaves it
    // unattached.
    return ViewDataBinding.<RowDisputeHistoryBinding>inflateInternal(inflater, R.layout.row_dispute_history, null, false, component);
  }

  @NonNull
  public static RowDisputeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and the result is cast to this type.
    return (RowDisputeHistoryBinding)bind(component, view, R.layout.row_dispute_history);
  }
}
