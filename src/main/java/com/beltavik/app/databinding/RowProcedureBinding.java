/*
 * Abstract binding for row_procedure, holding its description and title text views and the
 * ProcedureResp.ProcedureItem being shown. getItem returns the stored item, and the subclass's
 * setItem both stores it and refreshes the views. The inflate overloads build a new row from
 * R.layout.row_procedure, while bind wraps a view that already came from that layout. Each short
 * form passes the default component from DataBindingUtil.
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

public abstract class RowProcedureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Null until setItem is first called, so getItem returns null before then.
   */
  @Bindable
  protected com.beltavik.app.modules.procedure.api.ProcedureResp.ProcedureItem mItem;

  /**
   * The views are received already resolved, description first and title second, matching slots 1
   * and 2 of the subclass's view map.
   */
  protected RowProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtDescription, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable com.beltavik.app.modules.procedure.api.ProcedureResp.ProcedureItem item);

  @Nullable
  public com.beltavik.app.modules.procedure.api.ProcedureResp.ProcedureItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowProcedureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProcedureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, a non-null root with attachToRoot false still supplies layout
    // params without adding the row.
    return ViewDataBinding.<RowProcedureBinding>inflateInternal(inflater, R.layout.row_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static RowProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProcedureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowProcedureBinding>inflateInternal(inflater, R.layout.row_procedure, null, false, component);
  }

  public static RowProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to RowProcedureBinding holds only when view was inflated from row_procedure.
    return (RowProcedureBinding)bind(component, view, R.layout.row_procedure);
  }
}
