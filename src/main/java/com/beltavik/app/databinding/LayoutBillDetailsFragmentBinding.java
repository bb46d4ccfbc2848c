/*
 * Abstract binding for layout_bill_details_fragment that holds its payment button, an included
 * view and a BillDetailsVM model, and offers static factories to obtain a binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind overload casts
 * the result of ViewDataBinding.bind for a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setModel is left to the concrete subclass,
 * while getModel returns whatever mModel currently holds.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.billdetails.viewmodel.BillDetailsVM;

/**
 * Exposes the views of layout_bill_details_fragment as fields; the concrete subclass does the binding.
 */
public abstract class LayoutBillDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMakePayment;

  /**
   * Held as a plain View rather than as a typed child binding.
   */
  @NonNull
  public final View included;

  @Bindable
  protected BillDetailsVM mModel;

  /**
   * Views arrive positionally, so a subclass must pass the button first and the included view
   * second.
   */
  protected LayoutBillDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMakePayment, View included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.included = included;
  }

  public abstract void setModel(@Nullable BillDetailsVM model);

  @Nullable
  public BillDetailsVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBillDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<LayoutBillDetailsFragmentBinding>inflateInternal(inflater, R.layout.layout_bill_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutBillDetailsFragmentBinding>inflateInternal(inflater, R.layout.layout_bill_details_fragment, null, false, component);
  }

  @NonNull
  public static LayoutBillDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_bill_details_fragment.
    return (LayoutBillDetailsFragmentBinding)bind(component, view, R.layout.layout_bill_details_fragment);
  }
}
