/*
 * Gives typed access to the three TextViews of the row_transaction layout and creates or attaches
 * bindings for it. The inflate overloads build a new hierarchy from that layout and return its
 * binding. The bind overloads wrap a view that was already inflated from it. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which
 * take the component as a plain Object.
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

public abstract class RowTransactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtRemark;

  /**
   * The subclass resolves the three views from its mapped array before this constructor runs. They
   * are stored once, in final fields, and _localFieldCount is passed straight to the base class.
   */
  protected RowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtAmount, android.widget.TextView txtDate, android.widget.TextView txtRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtRemark = txtRemark;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, null, false, component);
  }

  public static RowTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransactionBinding)bind(component, view, R.layout.row_transaction);
  }
}
