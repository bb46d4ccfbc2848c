/*
 * Gives typed access to the row_user_plan views, three Buttons and four TextViews, and holds the
 * bindable InvoiceItem that the subclass turns into text. getInvoiceItem returns whatever
 * setInvoiceItem last stored. The setter is abstract, so the subclass both stores the item and
 * marks its dirty flag and requests a rebind. The inflate overloads create a new hierarchy from
 * the layout, and the bind overloads wrap an existing one. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RowUserPlanBinding extends ViewDataBinding {
  /**
   * The buttons are only exposed here. The binding pass in the subclass writes no button, so any
   * state on them comes from outside this binding.
   */
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnRenew;

  @NonNull
  public final android.widget.Button btnUpgrade;

  @NonNull
  public final android.widget.TextView txtExpiry;

  @NonNull
  public final android.widget.TextView txtHeader;

  @NonNull
  public final android.widget.TextView txtInfo;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * Marked bindable so that BR.invoiceItem refers to it. It stays null until the first call to
   * setInvoiceItem.
   */
  @Bindable
  protected com.beltavik.app.modules.myplan.api.InvoiceItem mInvoiceItem;

  /**
   * Receives the seven views already cast by the subclass, in the same order as its index map, and
   * keeps them in final fields.
   */
  protected RowUserPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnRenew, android.widget.Button btnUpgrade, android.widget.TextView txtExpiry, android.widget.TextView txtHeader, android.widget.TextView txtInfo, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRenew = btnRenew;
    this.btnUpgrade = btnUpgrade;
    this.txtExpiry = txtExpiry;
    this.txtHeader = txtHeader;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  public abstract void setInvoiceItem(@Nullable com.beltavik.app.modules.myplan.api.InvoiceItem invoiceItem);

  @Nullable
  public com.beltavik.app.modules.myplan.api.InvoiceItem getInvoiceItem() {
    return mInvoiceItem;
  }

  @NonNull
  public static RowUserPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserPlanBinding>inflateInternal(inflater, R.layout.row_user_plan, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the result unattached.
    return ViewDataBinding.<RowUserPlanBinding>inflateInternal(inflater, R.layout.row_user_plan, null, false, component);
  }

  public static RowUserPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUserPlanBinding)bind(component, view, R.layout.row_user_plan);
  }
}
