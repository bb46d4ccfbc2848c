/*
 * Abstract binding for layout_payment_type_selection that exposes two buttons, cancel and pay
 * online, and declares no bindable variables. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutPaymentTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnPayOnline;

  /**
   * Both buttons share a type and arrive positionally, cancel first, so swapping arguments would
   * compile but exchange the fields.
   */
  protected LayoutPaymentTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnPayOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPayOnline = btnPayOnline;
  }

  @NonNull
  public static LayoutPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<LayoutPaymentTypeSelectionBinding>inflateInternal(inflater, R.layout.layout_payment_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutPaymentTypeSelectionBinding>inflateInternal(inflater, R.layout.layout_payment_type_selection, null, false, component);
  }

  public static LayoutPaymentTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentTypeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_payment_type_selection.
    return (LayoutPaymentTypeSelectionBinding)bind(component, view, R.layout.layout_payment_type_selection);
  }
}
